/*
 * Snaps the controller's value to target with no animation, inside a coroutine. invoke makes a
 * fresh task through create and runs it, and invokeSuspend calls snapTo once.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** Moves the controller's offset to target at once, so that the view follows the finger. */
public final class OffsetTask extends SuspendBlock implements SuspendFunction {
    public final AnimationController controller;
    public final float target;
    public int label;

    public OffsetTask(AnimationController controller, float target, Continuation continuation) {
        super(2, continuation);
        this.controller = controller;
        this.target = target;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((OffsetTask) create((Continuation) completion, scope)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new OffsetTask(this.controller, this.target, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed resume is rethrown here, before the label is checked.
        kotlin.ResultKt.throwOnFailure(result);
        if (this.label == 0) {
            // label is set before snapTo, so a resumed call sees 1 and goes straight to returning
            // Unit.
            this.label = 1;
            if (this.controller.value.snapTo(this.target, this) == suspended) {
                return suspended;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
