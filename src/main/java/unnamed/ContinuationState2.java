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

    // The state machine reads the resume label, the saved velocity and the refresh failure as label,
    // savedVelocity and failure: the same fields.
    public final int getLabel() {
        return labelBits;
    }

    public final void setLabel(int label) {
        labelBits = label;
    }

    public final long getSavedVelocity() {
        return offset;
    }

    public final void setSavedVelocity(long velocity) {
        offset = velocity;
    }

    public final Throwable getFailure() {
        return exception;
    }

    public final void setFailure(Throwable failure) {
        exception = failure;
    }

    /** The state of a call whose caller's continuation is any continuation (not only this runtime's). */
    public ContinuationState2(PullRefreshNestedScrollConnection owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }
}
