// Stand-in for renamed helpers of kotlinx.coroutines (handing on to kotlinx.coroutines.JobKt) and
// the window insets holder, under a renamed holder.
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

    /** WindowInsets.Companion's holder of the window's inset kinds (WindowInsetsHolder.current()). */
    public static WindowInsetsHolder insets(UiComposer composer) {
        return WindowInsetsHolder.INSTANCE;
    }
}
