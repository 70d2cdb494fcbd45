/*
 * Keeps a text label call's text, modifier, style, packed colour and both masks, and replays the
 * call when Compose restarts the label's scope.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** TextLabel's restart block: composes the label row again, defaulted parameters staying defaulted. */
public final class p52 implements Function2 {
    public final String text;
    public final hm2 modifier;
    public final ra4 style;
    public final long color;
    public final int changed;
    /**
     * defaults is passed back as is, keeping defaulted parameters defaulted; changed alone gets
     * the force bit.
     */
    public final int defaults;

    public p52(String text, hm2 modifier, ra4 style, long color, int changed, int defaults) {
        this.text = text;
        this.modifier = modifier;
        this.style = style;
        this.color = color;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        ComposeHelpers.TextLabel(text, modifier, style, color, (tc1) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                defaults);
        return Unit.INSTANCE;
    }
}
