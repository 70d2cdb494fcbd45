/*
 * Two steps: at label 0 the dismissed state is checked and, if the sheet is still shown, the
 * offset animation starts. Label 1 is the resume after that animation ends. invoke builds a fresh
 * instance through create, so every drag end starts again from label 0.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * A sheet dragged too little to close (kind 9): it snaps back to its resting place, unless it was
 * dismissed meanwhile.
 */
public final class ResetTask extends SuspendBlock implements SuspendFunction {
    public final ClickHandler offset;
    public final StateHolder dismissed;
    public final byte kind;
    public int label;

    public ResetTask(ClickHandler offset, StateHolder dismissed, Continuation continuation, byte kind) {
        super(2, continuation);
        this.offset = offset;
        this.dismissed = dismissed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ResetTask) create((Continuation) completion, scope)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new ResetTask(this.offset, this.dismissed, continuation, this.kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                // A sheet already dismissed is left where it is; the method returns at once and
                // never suspends.
                if (SheetHelper.isDismissed(this.dismissed)) {
                    return kotlin.Unit.INSTANCE;
                }
                // Set before the animation call so that, if it suspends, the resume lands in case
                // 1.
                this.label = 1;
                // Target 0.0f is the resting offset; the spec built from 250 drives the motion.
                if (ClickHandler.animateToResuming(this.offset, 0.0f, rt1.J(250, null, 4), this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // A failed or cancelled animation is rethrown here on resume.
                kotlin.ResultKt.throwOnFailure(result);
                break;
            default:
                // Reached only with a label other than 0 or 1.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return kotlin.Unit.INSTANCE;
    }
}
