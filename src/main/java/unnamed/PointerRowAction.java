/*
 * Keeps the arguments of one drawPointerRow pass so the composition can call it again as its
 * restart lambda. invoke replays them on the composer it is given and ignores its second argument.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Composes the drag strip again with the arguments of its last pass. */
public final class PointerRowAction implements Function2 {
    public final float rowWidth;
    public final float rowHeight;
    public final UiDimension pointerState;
    public final Callback onClick;
    public final int changed;

    public PointerRowAction(float rowWidth, float rowHeight, UiDimension pointerState, Callback onClick, int changed) {
        this.rowWidth = rowWidth;
        this.rowHeight = rowHeight;
        this.pointerState = pointerState;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // The saved mask is ORed with 1 and passed through updateChangedFlags, as Compose does for
        // a restarted group.
        StreamPanels.drawPointerRow(rowWidth, rowHeight, pointerState, onClick, (UiComposer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
