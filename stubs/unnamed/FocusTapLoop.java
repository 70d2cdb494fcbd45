// Stand-in for the compiled state machine of a tap-to-unfocus pointer handler: waits for each first
// pointer down on the node and clears the focus, resumed by the pointer scope after each wait.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class FocusTapLoop extends ContinuationImpl {
    public final PointerScope scope;
    public final InputController controller;
    public final boolean force;
    // Whether the next resume carries a down that was awaited.
    public boolean waiting;

    public FocusTapLoop(PointerScope scope, InputController controller, boolean force, Continuation completion) {
        super(completion);
        this.scope = scope;
        this.controller = controller;
        this.force = force;
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (this.waiting) {
            ResultUtils.throwOnFailure(result);
            this.controller.clearFocus(this.force);
        }
        while (true) {
            this.waiting = true;
            // mask 1: only a down nothing consumed counts.
            Object down = TapGestures.awaitFirstDown(this.scope, this, 1);
            if (down == suspended) {
                return suspended;
            }
            this.controller.clearFocus(this.force);
        }
    }
}
