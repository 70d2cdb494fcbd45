package unnamed;

import androidx.compose.ui.input.pointer.PointerInputChange;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A merged lambda. Kind 2, the one these files make, is the step of a shift-press extend drag:
 * each move goes to the observer, and a move it takes is consumed.
 */
public final class ExtendDragCallback implements Function1<Object, Object> {
    public final Object target;
    public final byte kind;

    public ExtendDragCallback(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        PointerInputChange change = (PointerInputChange) arg;
        if (((WatchFilter) target).onExtendDrag(change.getPosition())) {
            change.consume();
        }
        return Unit.INSTANCE;
    }
}
