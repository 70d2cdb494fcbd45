package unnamed;

/**
 * Keeps owner.query's suspended state. call and response persist here so the query can resume
 * after each suspension.
 */
public final class ContinuationState5 extends ContinuationImpl {
    public Object result;
    public QueryCall call;
    public QueryResponse response;
    public int label;
    public final QuerySource owner;

    public ContinuationState5(QuerySource source, ContinuationImpl completion) {
        super(completion);
        this.owner = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the call as resumed so the owner continues from its saved state.
        this.label |= Integer.MIN_VALUE;
        return this.owner.query(null, this);
    }
}
