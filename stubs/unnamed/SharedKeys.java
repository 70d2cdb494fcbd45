// Stand-in for the renamed key of kotlinx.coroutines' interceptor look-up: a polymorphic key under
// ContinuationInterceptor's, so that get finds the context's dispatcher whatever its own key.
package unnamed;

import kotlin.coroutines.AbstractCoroutineContextKey;
import kotlin.coroutines.ContinuationInterceptor;

public final class SharedKeys extends AbstractCoroutineContextKey<ContinuationInterceptor, ContinuationInterceptor> {
    public static final SharedKeys interceptorKey = new SharedKeys();

    private SharedKeys() {
        super(ContinuationInterceptor.Key, element -> element instanceof ContinuationInterceptor ? (ContinuationInterceptor) element : null);
    }
}
