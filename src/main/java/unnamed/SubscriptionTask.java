package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * The plus subscription's background work, started from a screen: kind 0 refreshes the roster.
 */
public final class SubscriptionTask extends SuspendLambda implements SuspendFunction {
    public final PlusSubscriptionManager manager;
    public final byte kind;
    public int label;

    public SubscriptionTask(PlusSubscriptionManager manager, Continuation continuation, byte kind) {
        super(2, continuation);
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SubscriptionTask) create((Continuation) completion, scope)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new SubscriptionTask(this.manager, continuation, this.kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                this.label = 1;
                Object value = this.manager.refresh(this);
                if (value == suspended) {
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
