// Stand-in for the renamed key of kotlinx.coroutines' interceptor look-up: a polymorphic key under
// ContinuationInterceptor's, so that get finds the context's dispatcher whatever its own key. The
// compiled code keeps the Compose toolkit's layout-node setters and FlowRow's default overflow under
// the same holder.
package unnamed;

import kotlin.coroutines.AbstractCoroutineContextKey;
import kotlin.coroutines.ContinuationInterceptor;

public final class SharedKeys extends AbstractCoroutineContextKey<ContinuationInterceptor, ContinuationInterceptor> {
    public static final SharedKeys interceptorKey = new SharedKeys();
    /** ComposeUiNode's setters, as the composables hand them to their composer. */
    public static final KeyedLambda setModifier = new KeyedLambda((byte) 0);
    public static final KeyedLambda setMeasurePolicy = new KeyedLambda((byte) 1);
    public static final KeyedLambda setLocals = new KeyedLambda((byte) 2);
    public static final KeyedLambda setKeyHash = new KeyedLambda((byte) 3);
    /** FlowRow's default overflow (Visible): only compared as a key, so one shared instance. */
    public static final SharedKeys defaultOverflow = new SharedKeys();

    private SharedKeys() {
        super(ContinuationInterceptor.Key, element -> element instanceof ContinuationInterceptor ? (ContinuationInterceptor) element : null);
    }
}
