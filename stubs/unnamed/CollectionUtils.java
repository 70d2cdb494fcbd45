// Stand-in for the renamed collectionSizeOrDefault and lastOrNull of the Kotlin runtime: hands on to kotlin.collections.
package unnamed;

import kotlin.collections.CollectionsKt;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** Kotlin's lastOrNull: the last item, or null for an empty list. */
    public static Object lastOrNull(java.util.List list) {
        return CollectionsKt.lastOrNull(list);
    }

    /** sizeOrDefault under the Kotlin runtime's own name. */
    public static int collectionSizeOrDefault(Iterable iterable, int fallback) {
        return CollectionsKt.collectionSizeOrDefault(iterable, fallback);
    }

    public static int sizeOrDefault(Iterable iterable, int fallback) {
        return CollectionsKt.collectionSizeOrDefault(iterable, fallback);
    }

    /** collectionSizeOrDefault under the name the habit tracker calls. */
    public static int capacityFor(Iterable iterable, int fallback) {
        return collectionSizeOrDefault(iterable, fallback);
    }
}
