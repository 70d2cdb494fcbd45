// Stand-in for the renamed in-place sort and removeAll of the Kotlin runtime: hands on to kotlin.collections.
package unnamed;

import java.util.Comparator;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class Lists {
    private Lists() {
    }

    public static void sortWith(Comparator comparator, List list) {
        CollectionsKt.sortWith(list, comparator);
    }

    // Kotlin's listOf for one item: a read-only list of it.
    public static List listOf(Object item) {
        return CollectionsKt.listOf(item);
    }

    /** The first element, or null for an empty list. */
    public static Object firstOrNull(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    /** addAll(elements): appends them all; true when the list changed. */
    public static boolean addAll(java.util.Collection list, Iterable elements) {
        return kotlin.collections.CollectionsKt.addAll(list, elements);
    }

    /** The first element; an empty list fails as Kotlin's first does. */
    public static Object first(List list) {
        return CollectionsKt.first(list);
    }

    /** removeAll(predicate): removes in place every element the predicate holds for. */
    public static boolean removeAll(List list, kotlin.jvm.functions.Function1 predicate) {
        return CollectionsKt.removeAll(list, predicate);
    }
}
