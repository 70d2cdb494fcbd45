package unnamed;

public final class ContinuationState2 extends ContinuationImpl {
    public final PullRefreshNestedScrollConnection owner;
    public Object result;
    public int labelBits;
    public long offset;
    public Throwable exception;

    public ContinuationState2(PullRefreshNestedScrollConnection owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of labelBits and keeps the other bits before re-entering onPreFling
        // with this state.
        labelBits |= Integer.MIN_VALUE;
        return owner.onPreFling(0L, this);
    }
}
