// Stand-in for renamed helpers of the Kotlin runtime (mutableListOf, listOf, throwIndexOverflow),
// handing on to kotlin.collections, and the Compose runtime's composition coroutine scope and LaunchedEffect.
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class KtUtils {
    private KtUtils() {
    }

    /** mutableListOf(*items). */
    public static List mutableListOfArray(Object[] items) {
        return CollectionsKt.mutableListOf(items);
    }

    /** listOf(item). */
    public static List listOfSingle(Object item) {
        return CollectionsKt.listOf(item);
    }

    /** Throws the ArithmeticException of an index counter that overflowed Int. */
    public static void indexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    /** createCompositionCoroutineScope, as UiKit.createScope: a scope on the composition's apply context. */
    public static TaskScope createScope(UiComposer composer) {
        return UiKit.createScope(composer);
    }

    /** LaunchedEffect(key1, key2, block): block runs in a coroutine while both keys stay the same. */
    public static void launchEffect(Object key1, Object key2, kotlin.jvm.functions.Function2 block, UiComposer composer) {
        androidx.compose.runtime.EffectsKt.LaunchedEffect(key1, key2, block, ((Composer) composer).real, 0);
    }
}
