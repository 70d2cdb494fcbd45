package unnamed;

import androidx.compose.ui.input.pointer.PointerEvent;
import androidx.compose.ui.input.pointer.PointerEventPass;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.coroutines.Continuation;

/**
 * Watches presses ahead of the content (kind 4): a new press stops the controller's pending
 * spring-back, so the content stays under the finger that catches it.
 */
public final class ScrollBound implements PointerInputEventHandler {
    public final AnimationController controller;
    public final byte kind;

    public ScrollBound(AnimationController controller, byte kind) {
        this.controller = controller;
        this.kind = kind;
    }

    public final Object invoke(PointerScope scope, Continuation completion) {
        return new PressLoop(scope, completion, this).invokeSuspend(null);
    }

    final void onEvent(PointerEvent event) {
        for (PointerInputChange change : event.getChanges()) {
            if (change.getPressed() && !change.getPreviousPressed() && this.controller.job != null) {
                this.controller.job.c(null);
                this.controller.job = null;
            }
        }
    }

    /** Awaits the node's pointer events (before its children see them) for as long as it lives. */
    static final class PressLoop extends ContinuationImpl {
        final PointerScope scope;
        final ScrollBound handler;

        PressLoop(PointerScope scope, Continuation completion, ScrollBound handler) {
            super(completion);
            this.scope = scope;
            this.handler = handler;
        }

        @Override
        public Object invokeSuspend(Object result) {
            ResultUtils.throwOnFailure(result);
            while (true) {
                if (result instanceof PointerEvent) {
                    handler.onEvent((PointerEvent) result);
                }
                result = PointerScopeKt.awaitEventFromStateMachine(scope, PointerEventPass.Initial, this);
                if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
            }
        }
    }
}
