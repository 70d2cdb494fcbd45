// Stand-in for renamed helpers of the Kotlin runtime (mutableListOf, listOf, throwIndexOverflow),
// handing on to kotlin.collections, and the Compose runtime's composition coroutine scope.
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
}
