// Stand-in for kotlinx.coroutines' JobKt under a readable renamed holder.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class Jobs {
    private Jobs() {
    }

    /** Throws the job's cancellation when the context's job is no longer active. */
    public static void ensureActive(CoroutineContext context) {
        MiscUi.ensureActive(context);
    }
}
