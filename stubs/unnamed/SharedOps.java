// Stand-in for kotlinx.coroutines' undispatched start of a scoped coroutine under a renamed holder:
// hands on to kotlinx.coroutines.intrinsics.UndispatchedKt.
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.internal.ScopeCoroutine;
import kotlinx.coroutines.intrinsics.UndispatchedKt;

public final class SharedOps {
    private SharedOps() {
    }

    /**
     * Runs block in the caller's thread until it first suspends: its result, its failure thrown, or
     * the suspended marker. Without alwaysRethrow a timeout of this very coroutine is not rethrown.
     */
    public static Object startUndispatched(ScopeCoroutine coroutine, boolean alwaysRethrow, Object receiver, Function2 block) {
        return alwaysRethrow
                ? UndispatchedKt.startUndispatchedOrReturn(coroutine, receiver, block)
                : UndispatchedKt.startUndispatchedOrReturnIgnoreTimeout(coroutine, receiver, block);
    }
}
