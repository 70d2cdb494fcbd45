/*
 * Resumption state for ThrottledFrameClock.awaitNotCancelled: resuming stores the result, sets the
 * sign bit of resultState and reenters that method with this object.
 */
package unnamed;

public final class SuspendInvokeContinuation extends ContinuationImpl {
    public Object result;
    public int resultState;
    public final ThrottledFrameClock this$0;

    public SuspendInvokeContinuation(ThrottledFrameClock clock, ContinuationImpl completion) {
        super(completion);
        this.this$0 = clock;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultState |= Integer.MIN_VALUE;
        return this.this$0.awaitNotCancelled(this);
    }
}
