package unnamed;

import androidx.compose.ui.input.pointer.PointerInputChange;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A merged lambda. Kind 20, the one these files make, is the step of a mouse selection drag: each
 * move goes to the observer with the gesture's adjustment, and a move it takes is consumed and
 * marks the drag as consumed so the final release is consumed too.
 */
public final class SearchFilter implements Function1<Object, Object> {
    public final Object first;
    public final Object second;
    public final Object third;
    public final byte kind;

    public SearchFilter(Object first, Object second, Object third, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        WatchFilter observer = (WatchFilter) first;
        PointerInputChange change = (PointerInputChange) arg;
        if (observer.onDrag(change.getPosition(), second)) {
            change.consume();
            ((Flag) third).value = true;
        }
        return Unit.INSTANCE;
    }
}
