/*
 * Drives the sideways swipe-away gesture. invoke starts an EventLoop that waits for each pointer
 * event in the Main pass and hands it to onEvent. While the first pointer stays down, its
 * horizontal movement is added to offset, the controller is moved there and the change is
 * consumed. When the pointer is released, the total decides whether onEnd runs or the controller
 * resets, and offset goes back to zero for the next swipe.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerEvent;
import androidx.compose.ui.input.pointer.PointerEventPass;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.coroutines.Continuation;

/**
 * The swipe-away gesture (kind 0): a sideways drag moves the content with the finger (through the
 * controller's offset); on release a swipe past DISMISS_DP ends it (onEnd), else it springs back.
 */
public final class ScrollLambda implements PointerInputEventHandler {
    /** How far (dp) a swipe must go to dismiss. */
    static final float DISMISS_DP = 120.0F;

    public final PositionHolder holder;
    public final AnimationController controller;
    public final ContentLambda2 onEnd;
    public final byte kind;
    /**
     * The summed horizontal drag in pixels since the last press; only onEvent reads or writes it.
     */
    public float offset;

    public ScrollLambda(PositionHolder holder, AnimationController controller, ContentLambda2 onEnd, byte kind) {
        this.holder = holder;
        this.controller = controller;
        this.onEnd = onEnd;
        this.kind = kind;
    }

    public final Object invoke(PointerScope scope, Continuation completion) {
        // Passing null as the first result makes the loop skip onEvent and go straight to awaiting
        // the first event.
        return new EventLoop(scope, completion, this).invokeSuspend(null);
    }

    final void onEvent(PointerEvent event) {
        if (event.getChanges().isEmpty()) {
            return;
        }
        PointerInputChange change = event.getChanges().get(0);
        if (change.getPressed() && change.getPreviousPressed()) {
            // The position longs pack x into the high 32 bits as float bits, so shifting by 32 and
            // reading the bits back gives x; for example, moving from x 100.0 to 112.5 adds 12.5.
            float dx = Float.intBitsToFloat((int) (change.getPosition() >> 32)) - Float.intBitsToFloat((int) (change.getPreviousPosition() >> 32));
            this.offset += dx;
            this.controller.animateTo(this.offset);
            change.consume();
        } else if (!change.getPressed() && change.getPreviousPressed()) {
            // The dp threshold is scaled to pixels; at density 2.0 the swipe must pass 240 px
            // either way, since the sign is dropped.
            if (Math.abs(this.offset) > DISMISS_DP * ScreenDensity.value()) {
                this.onEnd.invoke();
            } else {
                this.controller.reset();
            }
            // Cleared after either outcome, so a new press starts counting from zero.
            this.offset = 0.0F;
        }
    }

    /** Awaits the node's pointer events one after another for as long as the node lives. */
    static final class EventLoop extends ContinuationImpl {
        final PointerScope scope;
        final ScrollLambda handler;

        EventLoop(PointerScope scope, Continuation completion, ScrollLambda handler) {
            super(completion);
            this.scope = scope;
            this.handler = handler;
        }

        @Override
        public Object invokeSuspend(Object result) {
            ResultUtils.throwOnFailure(result);
            while (true) {
                // A resumed call carries the awaited event as result; it is handled before the
                // next wait.
                if (result instanceof PointerEvent) {
                    handler.onEvent((PointerEvent) result);
                }
                result = PointerScopeKt.awaitEventFromStateMachine(scope, PointerEventPass.Main, this);
                // On suspension the loop returns the marker and is re-entered with the event once
                // it arrives.
                if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
            }
        }
    }
}
