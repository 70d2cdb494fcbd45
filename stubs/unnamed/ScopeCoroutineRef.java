// Stand-in for kotlinx.coroutines' ScopeCoroutine (the coroutine of coroutineScope and of a
// withContext that changes nothing) under a renamed name, built (caller, context).
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.ScopeCoroutine;

public final class ScopeCoroutineRef extends ScopeCoroutine<Object> {
    public ScopeCoroutineRef(Continuation continuation, CoroutineContext context) {
        super(context, continuation);
    }
}
