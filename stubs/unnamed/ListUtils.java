// Stand-in for the renamed collection helpers of the Kotlin runtime: hands on to
// kotlin.collections, with the count first.
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ListUtils {
    public static List drop(int count, Iterable items) {
        return CollectionsKt.drop(items, count);
    }

    // The same with the list first, as most callers pass it.
    public static List drop(Iterable items, int count) {
        return drop(count, items);
    }

    // Kotlin's take: the first count items as a new list.
    public static List take(Iterable items, int count) {
        return CollectionsKt.take(items, count);
    }

    // Kotlin's sorted: a new list in natural order; the given one is left as it is.
    public static List sorted(Iterable items) {
        return CollectionsKt.sorted(items);
    }

    public static Object firstOrNull(List items) {
        return kotlin.collections.CollectionsKt.firstOrNull(items);
    }
}
