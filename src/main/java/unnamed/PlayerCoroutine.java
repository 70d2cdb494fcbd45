/*
 * Collects NetworkMonitor.status until the coroutine is cancelled. Every true value posts
 * retryOnNetworkError to the owner's handler, so the retry runs on that handler's thread, not the
 * collecting one. invoke builds a fresh copy through create with the given completion and starts
 * it at label 0.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Runs for the player's lifetime on the app scope: each time the network comes up, the player's
 * reconnect check runs on the main thread, so a stream that failed while offline comes back.
 */
public final class PlayerCoroutine extends SuspendLambda implements Function2 {
    public final StreamPlayer owner;
    public final byte kind;
    public int label;

    public PlayerCoroutine(StreamPlayer owner, Continuation completion, byte kind) {
        super(2, completion);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Continuation<Object> completion, Object value) {
        return new PlayerCoroutine(this.owner, completion, this.kind);
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return ((PlayerCoroutine) create((Continuation) completion, receiver)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0: {
                ResultUtils.throwOnFailure(result);
                // Label is set before collecting, so a resume after suspension lands in case 1
                // instead of subscribing a second time.
                this.label = 1;
                StreamPlayer owner = this.owner;
                FlowCollector collector = (value, continuation) -> {
                    // Only true counts as the network coming up; false and null are ignored, so
                    // losing the connection starts nothing.
                    if (Boolean.TRUE.equals(value)) {
                        owner.handler.post(owner::retryOnNetworkError);
                    }
                    return Unit.INSTANCE;
                };
                Object collected = NetworkMonitor.status.collect(collector, this);
                if (collected == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return collected;
                }
                break;
            }
            case 1:
                ResultUtils.throwOnFailure(result);
                break;
            default:
                // Any other label means invokeSuspend ran on an instance that was never started
                // through invoke.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
