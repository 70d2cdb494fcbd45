/*
 * Runs BadgeRepository's network fetch of the global badges as a resumable coroutine body and does
 * not keep what the fetch returns. invoke builds a fresh copy through create and starts it. The
 * label records whether the fetch has started, so a resume after a suspension only rethrows a
 * failure and then finishes.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/**
 * Refreshes the global badges from the network after BadgeRepository served them from disk.
 */
public final class GlobalBadgesTask extends SuspendLambda implements Function2 {
    public final int kind;
    public int label;

    public GlobalBadgesTask(int arity, Continuation completion, int kind) {
        super(arity, completion);
        this.kind = kind;
    }

    @Override
    public final Continuation create(Continuation<Object> completion, Object value) {
        return new GlobalBadgesTask(this.arity, completion, this.kind);
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return ((GlobalBadgesTask) create((Continuation) completion, receiver)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0: {
                ResultUtils.throwOnFailure(result);
                // The label is set before the call so that, if the fetch suspends, the resume
                // enters case 1 instead of fetching a second time.
                this.label = 1;
                Object fetched = BadgeRepository.INSTANCE.getGlobalBadgesFromApi(this);
                if (fetched == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return fetched;
                }
                break;
            }
            case 1:
                ResultUtils.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
