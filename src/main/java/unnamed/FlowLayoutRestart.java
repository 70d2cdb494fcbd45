/*
 * Holds every argument of one flowLayout call so that, when Compose asks for the scope to run
 * again, invoke can repeat the call unchanged with the composer it is handed; the second argument
 * of invoke is not read.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** flowLayout's restart block: composes the flow layout again with the arguments it was last given. */
public final class FlowLayoutRestart implements Function2 {
    public final UiModifier modifier;
    public final HorizontalArrangement horizontal;
    public final VerticalArrangement vertical;
    public final VerticalAlign align;
    public final SharedKeys overflow;
    public final ComposableLambdaImpl content;
    public final int changed;

    public FlowLayoutRestart(UiModifier modifier, HorizontalArrangement horizontal, VerticalArrangement vertical, VerticalAlign align, SharedKeys overflow, ComposableLambdaImpl content, int changed) {
        this.modifier = modifier;
        this.horizontal = horizontal;
        this.vertical = vertical;
        this.align = align;
        this.overflow = overflow;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // Bit 0 of changed is set before updateChangedFlags, so the repeated call counts as forced
        // and runs its body instead of skipping.
        AppUtils2.flowLayout(modifier, horizontal, vertical, align, overflow, content, (UiComposer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
