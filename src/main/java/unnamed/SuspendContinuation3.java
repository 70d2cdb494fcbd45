/*
 * Continuation for PlusSubscriptionManager.refresh. invokeSuspend keeps the resumed result, sets
 * label's top bit over its stored state, and re-enters refresh with itself.
 */
package unnamed;

public final class SuspendContinuation3 extends ContinuationImpl {
    public final PlusSubscriptionManager this$0;
    public Object result;
    public int label;

    public SuspendContinuation3(PlusSubscriptionManager plusSubscriptionManager, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = plusSubscriptionManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.refresh(this);
    }
}
