// Stand-in for renamed helpers of kotlinx.coroutines under a renamed holder: hands on to
// kotlinx.coroutines.JobKt.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.JobKt;

public final class MiscUi {
    private MiscUi() {
    }

    /** Throws the job's CancellationException when the context's job is no longer active. */
    public static void ensureActive(CoroutineContext context) {
        JobKt.ensureActive(context);
    }
}
