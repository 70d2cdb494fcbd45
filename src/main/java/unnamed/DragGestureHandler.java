/*
 * Pointer-input handler that runs a DragGestureLoop, built from its config, gesture state,
 * callback and scope, through ColorMath.L on each invocation.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class DragGestureHandler implements PointerInputEventHandler {
    public final tq2 coroutineScope;
    public final StreamPresenter gestureState;
    public final GestureConfig config;
    public final hb1 onGesture;

    public DragGestureHandler(GestureConfig config, StreamPresenter gestureState, hb1 onGesture, tq2 coroutineScope) {
        this.config = config;
        this.gestureState = gestureState;
        this.onGesture = onGesture;
        this.coroutineScope = coroutineScope;
    }

    @Override // androidx.compose.ui.input.pointer.PointerInputEventHandler
    public final Object invoke(v83 scope, ze0 continuation) {
        Object result = ColorMath.L(scope, new DragGestureLoop(this.config, this.gestureState, this.onGesture, this.coroutineScope, null), continuation);
        // COROUTINE_SUSPENDED is passed back unchanged so the caller suspends. Any other result
        // collapses to vi4.a.
        return result == jg0.COROUTINE_SUSPENDED ? result : vi4.a;
    }
}
