/*
 * Closes a sheet as a resumable coroutine: it first animates offset to sheetHeightPx, then
 * animates dragOffset back to 0, and only after both have finished does it call onDismiss. label
 * records which step to resume at after a suspension, and create gives each invocation its own
 * copy that starts at step 0.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * A sheet's close: it slides down by its full height while the scrim fades out, then onDismiss
 * removes it.
 */
public final class HideTask extends SuspendBlock implements SuspendFunction {
    public final ClickHandler offset;
    public final float sheetHeightPx;
    public final ContentLambda2 onDismiss;
    public final ClickHandler dragOffset;
    /**
     * 0 before the first run, 1 while the offset animation is pending and 2 while the dragOffset
     * one is; any other value reaches the default branch and throws.
     */
    public int label;

    public HideTask(ClickHandler offset, float sheetHeightPx, ContentLambda2 onDismiss, ClickHandler dragOffset, Continuation continuation) {
        super(2, continuation);
        this.offset = offset;
        this.sheetHeightPx = sheetHeightPx;
        this.onDismiss = onDismiss;
        this.dragOffset = dragOffset;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each call builds a fresh copy bound to completion, so a finished run's label is not
        // reused; the run starts with Unit as its result.
        return ((HideTask) create((Continuation) completion, scope)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new HideTask(this.offset, this.sheetHeightPx, this.onDismiss, this.dragOffset, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                // Set before the call so that, if the animation suspends, resuming enters case 1
                // and runs the second animation instead of repeating this one.
                this.label = 1;
                if (ClickHandler.animateToResuming(this.offset, this.sheetHeightPx, rt1.J(200, null, 4), this) == suspended) {
                    return suspended;
                }
                // The offset is there at once: go on with the scrim.
            case 1:
                kotlin.ResultKt.throwOnFailure(result);
                this.label = 2;
                // Resuming with label 2 only checks the result and then goes on to onDismiss.
                if (ClickHandler.animateToResuming(this.dragOffset, 0.0f, rt1.J(100, null, 4), this) == suspended) {
                    return suspended;
                }
                break;
            case 2:
                kotlin.ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Reached only after both animations have completed; a failed result is rethrown by
        // throwOnFailure, which skips this call.
        this.onDismiss.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
