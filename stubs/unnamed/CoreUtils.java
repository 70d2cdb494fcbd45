// Stand-in for renamed helpers of the Kotlin runtime (Intrinsics.areEqual) and of kotlinx.coroutines
// (resumeCancellableWith): hands on to them.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.internal.DispatchedContinuationKt;

public final class CoreUtils {
    private CoreUtils() {
    }

    /** Kotlin's ==: both null, or equals. */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /**
     * Resumes the (intercepted) continuation with value through its dispatcher, unless its job was
     * cancelled meanwhile, in which case it resumes with the cancellation.
     */
    public static void resumeCancellable(Continuation continuation, Object value) {
        DispatchedContinuationKt.resumeCancellableWith(continuation, value);
    }
}
