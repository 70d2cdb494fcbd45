// Stand-in for kotlinx.coroutines' DispatchedContinuation: a continuation resumed through its
// context's interceptor; the interceptor's own wrapper does the dispatching.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;

public final class InterceptedContinuation implements Continuation<Object> {
    public final ContinuationInterceptor dispatcher;
    public final Continuation<Object> continuation;
    private final Continuation<Object> dispatched;

    public InterceptedContinuation(ContinuationInterceptor dispatcher, Continuation<Object> continuation) {
        this.dispatcher = dispatcher;
        this.continuation = continuation;
        this.dispatched = dispatcher.interceptContinuation(continuation);
    }

    @Override
    public CoroutineContext getContext() {
        return continuation.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        // This stub does no isDispatchNeeded check of its own, unlike kotlinx.coroutines, which
        // checks before dispatching.
        dispatched.resumeWith(result);
    }
}
