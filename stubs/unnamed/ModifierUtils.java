// Stand-in for kotlinx.coroutines' job-state helpers under a renamed holder: hands on to
// kotlinx.coroutines.JobSupportKt.
package unnamed;

import kotlinx.coroutines.JobSupportKt;

public final class ModifierUtils {
    private ModifierUtils() {
    }

    /** A finished job's state without the box that marks an incomplete value. */
    public static Object unboxState(Object state) {
        return JobSupportKt.unboxState(state);
    }
}
