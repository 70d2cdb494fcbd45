/*
 * Continuation that, when resumed, keeps the result and calls DelayedStateUpdater.runDelayedUpdate
 * again with a null first argument and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumeContinuationAlt extends ContinuationImpl {

    public Object value;
    public int flags;
    public final DelayedStateUpdater owner;

    public ResumeContinuationAlt(DelayedStateUpdater delayedStateUpdater, Continuation continuation) {
        super(continuation);
        this.owner = delayedStateUpdater;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        // Bit 31 is set on each resume before the call, so the callee sees the flag together with
        // value.
        this.flags |= 0x80000000;
        return this.owner.runDelayedUpdate(null, this);
    }
}
