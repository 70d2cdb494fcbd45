// Stand-in for small Kotlin-runtime and kotlinx.coroutines helpers under a readable renamed holder:
// Intrinsics.areEqual and CoroutineDispatcher.isDispatchNeeded.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;

public final class Support {
    private Support() {
    }

    public static boolean same(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean needsDispatch(CoroutineDispatcher dispatcher, CoroutineContext context) {
        return dispatcher.isDispatchNeeded(context);
    }
}
