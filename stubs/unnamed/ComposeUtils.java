// Stand-in for renamed helpers of kotlinx.coroutines gathered under one name: JobSupport's
// unboxState. Hands on to kotlinx.coroutines.
package unnamed;

import kotlinx.coroutines.JobSupportKt;

public final class ComposeUtils {
    private ComposeUtils() {
    }

    /** A job's final state as its value: an incomplete state kept in a box comes out of it. */
    public static Object unwrapValue(Object state) {
        return JobSupportKt.unboxState(state);
    }
}
