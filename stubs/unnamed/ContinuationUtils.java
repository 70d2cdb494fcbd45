// Stand-in for the Kotlin runtime's coroutine intrinsics under a renamed holder: hands on to
// kotlin.coroutines.intrinsics.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class ContinuationUtils {
    private ContinuationUtils() {
    }

    /** continuation.intercepted(): the continuation wrapped by its context's dispatcher. */
    public static <T> Continuation<T> intercepted(Continuation<T> continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }

    /** block.startCoroutineUninterceptedOrReturn(receiver, completion): runs the block here until it suspends. */
    public static Object startWrapped(kotlin.jvm.functions.Function2 block, Object receiver, Continuation completion) {
        return block.invoke(receiver, completion);
    }
}
