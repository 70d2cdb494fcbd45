package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * A sheet's coroutines, one class for two bodies chosen by kind. Kind 26 fades the scrim in as the
 * sheet opens. Kind 27 dismisses the sheet without touching the keyboard: dismissed is set, then
 * onDismiss removes it.
 */
public final class SheetTask extends SuspendBlock implements SuspendFunction {
    public final ClickHandler offset;
    public final Object second;
    public final StateHolder dismissed;
    public final byte kind;
    public int label;

    public SheetTask(ClickHandler offset, Object second, StateHolder dismissed, Continuation continuation, byte kind) {
        super(2, continuation);
        this.offset = offset;
        this.second = second;
        this.dismissed = dismissed;
        this.kind = kind;
    }

    public SheetTask(ClickHandler offset, ClickHandler dragOffset, Continuation continuation, byte kind) {
        this(offset, dragOffset, null, continuation, kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SheetTask) create((Continuation) completion, scope)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new SheetTask(this.offset, this.second, this.dismissed, continuation, this.kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (this.kind == 27) {
            kotlin.ResultKt.throwOnFailure(result);
            this.dismissed.setValue(Boolean.TRUE);
            ((ContentLambda2) this.second).invoke();
            return kotlin.Unit.INSTANCE;
        }
        switch (this.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                this.label = 1;
                // The scrim's alpha (held by the drag offset's animatable) goes to full.
                if (ClickHandler.animateToResuming((ClickHandler) this.second, 1.0f, rt1.J(250, null, 4), this) == suspended) {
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
