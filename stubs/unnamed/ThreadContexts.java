// Stand-in for kotlinx.coroutines' thread-context helpers (ThreadContextElement install and
// restore) under a renamed holder: hands on to kotlinx.coroutines.internal.ThreadContextKt.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.ThreadContextKt;

public final class ThreadContexts {
    private ThreadContexts() {
    }

    /** Installs the context's thread-local values; returns what restore needs to undo it. */
    public static Object update(CoroutineContext context, Object countOrElement) {
        return ThreadContextKt.updateThreadContext(context, countOrElement);
    }

    public static void restore(CoroutineContext context, Object oldState) {
        ThreadContextKt.restoreThreadContext(context, oldState);
    }
}
