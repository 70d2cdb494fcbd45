// Stand-in for the Kotlin runtime's intercepted() under a readable renamed holder.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlinx.coroutines.CoroutineDispatcher;

public final class Continuations {
    private Continuations() {
    }

    /**
     * The continuation as its context's dispatcher runs it: a DispatchedStep when the context names a
     * dispatcher, else the continuation itself.
     */
    public static Object intercepted(Continuation<Object> continuation) {
        Object interceptor = continuation.getContext().get(ContinuationInterceptor.Key);
        if (interceptor instanceof CoroutineDispatcher) {
            return new DispatchedStep((CoroutineDispatcher) interceptor, continuation);
        }
        return continuation;
    }
}
