/*
 * Suspension frame for LogFetcher.fetchMessages. It stores the resumed result, flags the label as
 * resuming with the sign bit, and calls fetchMessages again on the same owner with itself as the
 * continuation.
 */
package unnamed;

public final class FetchMessagesContinuation extends ContinuationImpl {
    public final LogFetcher owner;
    public Object result;
    public int label;

    public FetchMessagesContinuation(LogFetcher logFetcher, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = logFetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchMessages(null, null, null, null, this);
    }
}
