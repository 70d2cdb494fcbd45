/*
 * Wraps one call to the manager's registerSubscription as a two-argument suspend block. invoke
 * makes a fresh copy of the block from the captured manager, sub and kind, then runs it.
 * invokeSuspend makes the call at most once and passes itself as the continuation, so the manager
 * can resume it.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** Registers one event subscription (kind 0) with the event manager's fresh session. */
public final class SubscribeAction extends SuspendBlock implements SuspendFunction {
    public final EventSubManager manager;
    public final Sub sub;
    public final byte kind;
    public int label;

    public SubscribeAction(EventSubManager manager, Sub sub, Continuation continuation, byte kind) {
        super(2, continuation);
        this.manager = manager;
        this.sub = sub;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each invoke runs a new instance, so its label starts at 0 and the registration is made
        // again.
        return ((SubscribeAction) create((Continuation) completion, scope)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new SubscribeAction(this.manager, this.sub, continuation, this.kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // If the resumed call ended in an exception, it is rethrown here.
        kotlin.ResultKt.throwOnFailure(result);
        if (this.label == 0) {
            // The label is set before the call, so a resume from the manager skips the call and
            // returns Unit.
            this.label = 1;
            Object done = this.manager.registerSubscription(this.sub, this);
            // While the manager is suspended, the marker goes up the chain; the real finish comes
            // later through invokeSuspend.
            if (done == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return done;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
