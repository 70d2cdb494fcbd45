/*
 * Captures one flowRow call, including its maxItems and maxLines limits, so that Compose can rerun
 * that scope by calling invoke with a new composer; invoke ignores its second argument and reuses
 * the stored values.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** flowRow's restart block: composes the flow row again with the arguments it was last given. */
public final class FlowRowRestart implements Function2 {
    public final UiModifier modifier;
    public final HorizontalArrangement horizontal;
    public final VerticalArrangement vertical;
    public final VerticalAlign align;
    public final int maxItems;
    public final int maxLines;
    public final ComposableLambdaImpl content;
    public final int changed;

    public FlowRowRestart(UiModifier modifier, HorizontalArrangement horizontal, VerticalArrangement vertical, VerticalAlign align, int maxItems, int maxLines, ComposableLambdaImpl content, int changed) {
        this.modifier = modifier;
        this.horizontal = horizontal;
        this.vertical = vertical;
        this.align = align;
        this.maxItems = maxItems;
        this.maxLines = maxLines;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // changed | 1 sets the force bit before updateChangedFlags, so the rerun composes the
        // row's body rather than being skipped as unchanged.
        AppUtils2.flowRow(modifier, horizontal, vertical, align, maxItems, maxLines, content, (UiComposer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
