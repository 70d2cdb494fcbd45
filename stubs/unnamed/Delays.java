// Stand-in for kotlinx.coroutines' delay and awaitCancellation as a compiled state machine calls
// them, with its own continuation: hands on to the real ones (COROUTINE_SUSPENDED while waiting).
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DelayKt;

public final class Delays {
    private Delays() {
    }

    public static Object delay(long timeMillis, Continuation continuation) {
        return DelayKt.delay(timeMillis, continuation);
    }

    public static Object awaitCancellation(Continuation continuation) {
        return DelayKt.awaitCancellation(continuation);
    }
}
