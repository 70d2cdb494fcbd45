/*
 * When resumed, stores the response in value, sets the sign bit of resumeState and re-enters
 * delegate.call with zero arguments, passing itself as the continuation.
 */
package unnamed;

public final class CallerContinuation extends ContinuationImpl {

    public final Caller delegate;

    public Object value;
    public int resumeState;

    public CallerContinuation(Caller caller, ContinuationImpl completion) {
        super(completion);
        delegate = caller;
    }

    @Override
    public final Object invokeSuspend(Object response) {
        this.value = response;
        this.resumeState |= Integer.MIN_VALUE;
        return delegate.call(0L, 0L, this);
    }
}
