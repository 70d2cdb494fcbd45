/*
 * A suspend lambda that waits and then sends a roster request. invoke makes a fresh copy through
 * create and runs it at once. invokeSuspend is a two-step state machine keyed on label, so the
 * request is sent only after the delay has finished.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * The plus roster's reload (kind 3), after a roster came in parts out of order: once the 21 s
 * between roster requests have passed, the whole roster is asked for again.
 */
public final class PlusBlock extends SuspendLambda implements SuspendFunction {
    public final SubscriptionBadgeManager manager;
    public final byte kind;
    /**
     * The resume point: 0 before the delay, 1 after it. Any other value throws.
     */
    public int label;

    public PlusBlock(SubscriptionBadgeManager manager, Continuation continuation, byte kind) {
        super(2, continuation);
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((PlusBlock) create((Continuation) completion, scope)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new PlusBlock(this.manager, continuation, this.kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                // Set before the delay so that a resume after suspending enters case 1 and does
                // not wait again.
                this.label = 1;
                if (Delays.delay(21000L, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                kotlin.ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Reached either straight from case 0 when the delay did not suspend, or from case 1 on
        // resume.
        this.manager.sendRosterRequest(true);
        return kotlin.Unit.INSTANCE;
    }
}
