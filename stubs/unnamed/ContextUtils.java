// Stand-in for the renamed CoroutineContext.plus of the Kotlin runtime.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ContextUtils {
    public static MergedContext plus(CoroutineContext first, CoroutineContext second) {
        return new MergedContext(first.plus(second));
    }
}
