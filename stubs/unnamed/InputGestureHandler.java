// Stand-in for the Compose pointerInput handler of a tap-to-unfocus modifier: every new press on the
// node clears the focus manager's focus (kind 1 forces it).
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.coroutines.Continuation;

public final class InputGestureHandler implements PointerInputEventHandler {
    public final InputController controller;
    public final byte kind;

    public InputGestureHandler(InputController controller, byte kind) {
        this.controller = controller;
        this.kind = kind;
    }

    /** Runs until the node's pointer input is cancelled; each first down clears the focus. */
    @Override
    public Object invoke(PointerScope scope, Continuation continuation) {
        return new FocusTapLoop(scope, this.controller, this.kind == 1, continuation).invokeSuspend(null);
    }
}
