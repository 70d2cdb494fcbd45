/*
 * Runs as a coroutine block: invoke starts a fresh copy made by create, and invokeSuspend checks
 * the dismissed state once, then animates offset to 0 with the spec rt1.J returns. label records
 * where to resume: 0 before the animation, 1 after it. The block ends with Unit either way, and a
 * failure of the animation is rethrown when it resumes.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * A sheet's opening: it starts pushed down by its full height and slides up to rest, unless it was
 * dismissed before the animation began.
 */
public final class SheetHelperLambda3 extends SuspendBlock implements SuspendFunction {
    public final ClickHandler offset;
    public final float totalHeightPx;
    public final IntState pointerState;
    public final StateHolder dismissed;
    public final PixelDensity density;
    public final LaunchScope scope;
    public final Object ime;
    public final ContentLambda2 onDismiss;
    public final ClickHandler dragOffset;
    public int label;

    public SheetHelperLambda3(ClickHandler offset, float totalHeightPx, IntState pointerState, StateHolder dismissed, PixelDensity density, LaunchScope scope, Object ime, ContentLambda2 onDismiss, ClickHandler dragOffset, Continuation continuation) {
        super(2, continuation);
        this.offset = offset;
        this.totalHeightPx = totalHeightPx;
        this.pointerState = pointerState;
        this.dismissed = dismissed;
        this.density = density;
        this.scope = scope;
        this.ime = ime;
        this.onDismiss = onDismiss;
        this.dragOffset = dragOffset;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The copy takes this block's fields and the new completion, so every launch starts from
        // label 0.
        return ((SheetHelperLambda3) create((Continuation) completion, scope)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new SheetHelperLambda3(this.offset, this.totalHeightPx, this.pointerState, this.dismissed, this.density, this.scope, this.ime, this.onDismiss, this.dragOffset, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                // Checked once, before the animation: for an already-dismissed sheet the block
                // returns at once and leaves offset where it is.
                if (SheetHelper.isDismissed(this.dismissed)) {
                    return kotlin.Unit.INSTANCE;
                }
                // label is set before the call so that a resume after suspending enters case 1 and
                // only checks the result.
                this.label = 1;
                if (ClickHandler.animateToResuming(this.offset, 0.0f, rt1.J(250, null, 4), this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                kotlin.ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return kotlin.Unit.INSTANCE;
    }
}
