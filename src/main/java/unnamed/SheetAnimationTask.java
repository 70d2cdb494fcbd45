/*
 * Runs as a coroutine block: invoke starts a fresh copy, whose invokeSuspend animates offset to
 * target and then calls onDone. label records the step to resume at, and a failed or cancelled
 * animation is rethrown on resume, so onDone does not run then.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * A sheet's one-shot move (kind 0): the offset animates to the target, then onDone runs.
 */
public final class SheetAnimationTask extends SuspendBlock implements SuspendFunction {
    public final ClickHandler offset;
    public final float target;
    public final ContentLambda2 onDone;
    public final byte kind;
    public int label;

    public SheetAnimationTask(ClickHandler offset, float target, ContentLambda2 onDone, Continuation continuation, byte kind) {
        super(2, continuation);
        this.offset = offset;
        this.target = target;
        this.onDone = onDone;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each start works on a fresh copy made by create, so this instance's label stays at 0 and
        // it can be launched again.
        return ((SheetAnimationTask) create((Continuation) completion, scope)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new SheetAnimationTask(this.offset, this.target, this.onDone, continuation, this.kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                // label is set before the call so that a resume after suspension lands in case 1.
                this.label = 1;
                if (ClickHandler.animateToResuming(this.offset, this.target, rt1.J(250, null, 4), this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                kotlin.ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Reached both when the animation finished without suspending (the break from case 0) and
        // after a resume.
        this.onDone.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
