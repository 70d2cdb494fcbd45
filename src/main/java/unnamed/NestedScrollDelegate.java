/*
 * Nested-scroll hooks whose defaults consume nothing: both scroll methods return 0L and both fling
 * methods return om4 wrapping 0L, so implementers override only the phases they need.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface NestedScrollDelegate {
    default long dispatchPreScroll(int source, long available, long velocity) {
        return 0L;
    }

    default Object onPreFling(long velocity, Continuation continuation) {
        return new om4(0L);
    }

    default Object onPostFling(long consumed, long available, Continuation continuation) {
        return new om4(0L);
    }

    default long onPostScroll(int source, long consumed) {
        return 0L;
    }
}
