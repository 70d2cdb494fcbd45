// Stand-in for the Compose foundation's drag steps of the text-selection touch gestures, chosen by
// kind: kind 1 (after a long press) and kind 2 (after a later press) hand each move of the pointer
// to the selection observer and consume it.
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputChange;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DragLambda implements Function1<Object, Object> {
    public final PointerCallback observer;
    public final byte kind;

    public DragLambda(PointerCallback observer, byte kind) {
        this.observer = observer;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        PointerInputChange change = (PointerInputChange) arg;
        switch (kind) {
            case 1:
            case 2:
                observer.onDrag(change.getPosition());
                change.consume();
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("DragLambda kind " + kind);
        }
    }
}
