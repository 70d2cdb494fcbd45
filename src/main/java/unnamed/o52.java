/*
 * Stores all five arguments of a dotted indicator call with its changed and defaults masks, and
 * replays the call for any instance, as no kind is checked.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** ProgressIndicator's restart block: composes the dotted indicator again, defaulted parameters staying defaulted. */
public final class o52 implements Function2 {
    public final q52 size;
    public final hm2 modifier;
    public final j80 color;
    public final Float progress;
    public final boolean showLabel;
    public final int changed;
    /**
     * defaults is handed back unchanged, so parameters defaulted in the first call are defaulted
     * again; only changed gets the force bit.
     */
    public final int defaults;

    public o52(q52 size, hm2 modifier, j80 color, Float progress, boolean showLabel, int changed, int defaults) {
        this.size = size;
        this.modifier = modifier;
        this.color = color;
        this.progress = progress;
        this.showLabel = showLabel;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        ComposeHelpers.ProgressIndicator(size, modifier, color, progress, showLabel, (tc1) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
