/*
 * Runs one spring animation of an animatable toward a packed target offset as a coroutine state
 * machine. With label 0 it starts ClickHandler.animateToResuming with
 * MotionDefaults.DEFAULT_SPRING and returns the suspend marker if the animation suspends. When
 * resumed with label 1, it only rethrows a failure and then finishes with Unit. create copies the
 * captured fields into a fresh task, and invoke builds one that way and starts it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/** Moves an animated offset to a target (a packed offset) along the default spring. */
public final class OffsetAnimationTask extends SuspendLambda implements Function2 {
    public final ClickHandler animatable;
    public final long target;
    public final int kind;
    public int label;

    public OffsetAnimationTask(ClickHandler animatable, long target, Continuation completion, int kind) {
        super(2, completion);
        this.animatable = animatable;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Continuation<Object> completion, Object value) {
        return new OffsetAnimationTask(this.animatable, this.target, completion, this.kind);
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return ((OffsetAnimationTask) create((Continuation) completion, receiver)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0: {
                ResultUtils.throwOnFailure(result);
                // label is set before the call, so a resume after suspension lands in case 1
                // instead of starting the animation again.
                this.label = 1;
                Object moved = ClickHandler.animateToResuming(this.animatable, new vu2(this.target), MotionDefaults.DEFAULT_SPRING, this);
                if (moved == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return moved;
                }
                break;
            }
            case 1:
                ResultUtils.throwOnFailure(result);
                break;
            default:
                // Any other label means invokeSuspend ran without invoke or create having set the
                // task up.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
