// Stand-in for Compose runtime effects and Kotlin runtime helpers under the holder name the channel
// screens give them.
package unnamed;

import java.util.Collections;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RuntimeUtils {
    private RuntimeUtils() {
    }

    /** rememberCoroutineScope(): the composition's coroutine scope (the caller remembers it). */
    public static TaskScope rememberScope(UiComposer composer) {
        return SharedViews.rememberScope(composer);
    }

    /** DisposableEffect(key, effect). */
    public static void disposableEffect(Object key, Function1 effect, UiComposer composer) {
        Commons.disposableEffect(key, effect, composer);
    }

    /** LaunchedEffect(key1, key2, block): block restarts when either key changes. */
    public static void launchedEffect2(Object key1, Object key2, SuspendBlock block, UiComposer composer) {
        androidx.compose.runtime.EffectsKt.LaunchedEffect(key1, key2, (Function2) block, ((Composer) composer).real, 0);
    }

    /** CollectionsKt.throwIndexOverflow(): an index past Int.MAX_VALUE. */
    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    /** listOf(element). */
    public static List listOf(Object element) {
        return Collections.singletonList(element);
    }
}
