/*
 * A suspend lambda that waits and then animates the controller's value back to zero. invoke makes
 * a fresh copy through create, and invokeSuspend steps through label 0 (pause), 1 (spring) and 2
 * (done).
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * The controller's settle job: when no new offset arrives for 300 ms (each animateTo cancels the
 * previous job), the offset springs back to 0 over 250 ms.
 */
public final class h4 extends SuspendBlock implements SuspendFunction {
    public final AnimationController controller;
    public int label;

    public h4(AnimationController controller, Continuation continuation) {
        super(2, continuation);
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((h4) create((Continuation) completion, scope)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        // A new instance, so each run starts at label 0.
        return new h4(this.controller, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        kotlin.ResultKt.throwOnFailure(result);
        switch (this.label) {
            case 0:
                this.label = 1;
                // label is set to 1 before the pause, so a resume goes on to the spring. A
                // cancelled job resumes with a failure that throwOnFailure rethrows, and the
                // spring is skipped.
                if (Delays.delay(300L, this) == suspended) {
                    return suspended;
                }
                // fall through
            case 1:
                this.label = 2;
                // label 2 first, so the resume after the animation ends in the default case and
                // returns Unit.
                if (ClickHandler.animateToResuming(this.controller.value, 0.0f, rt1.J(250, null, 4), this) == suspended) {
                    return suspended;
                }
                break;
            default:
                // Reached on the resume after the spring has finished.
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
