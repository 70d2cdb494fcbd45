/*
 * Adapts pointer input to a PointerTracker through one Callback, with the kind byte choosing the
 * action. Kind 0 starts tracking at a LongValue position with a zero dp offset. Every other kind
 * moves the tracker to the change's offset and then consumes the change.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputChange;
import kotlin.Unit;

public final class ActionDispatcher2 implements Callback {
    public final byte kind;
    public final PointerTracker target;

    public ActionDispatcher2(PointerTracker target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object item) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        PointerTracker target = this.target;
        switch (kind) {
            case 0:
                // The item must be a LongValue for kind 0, or the cast fails.
                target.begin(((LongValue) item).value, PointerTracker.zeroDp);
                return unit;
            case 1: {
                PointerInputChange presenter = (PointerInputChange) item;
                target.move(UiUtilsKt.getOffsetOrZero(presenter, false));
                // Consuming the change after the move marks it as handled, so later pointer
                // handlers in Compose see it as already used.
                presenter.consume();
                return unit;
            }
            default: {
                PointerInputChange presenter = (PointerInputChange) item;
                target.move(UiUtilsKt.getOffsetOrZero(presenter, false));
                presenter.consume();
                return unit;
            }
        }
    }
}
