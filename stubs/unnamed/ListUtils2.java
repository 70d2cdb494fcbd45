// Stand-in for the renamed MutableCollection.addAll of the Kotlin runtime: hands on to kotlin.collections.
package unnamed;

import java.util.Collection;
import kotlin.collections.CollectionsKt;

public final class ListUtils2 {
    private ListUtils2() {
    }

    public static boolean addAll(Collection target, Iterable elements) {
        return CollectionsKt.addAll(target, elements);
    }

    /** Kotlin's MutableCollection.addAll(elements), as the picker names it. */
    public static boolean appendAll(Collection target, Iterable elements) {
        return CollectionsKt.addAll(target, elements);
    }

    // Kotlin's MutableList.removeAll(predicate): drops the items the predicate accepts.
    public static boolean removeIf(java.util.List target, kotlin.jvm.functions.Function1 predicate) {
        return CollectionsKt.removeAll(target, predicate);
    }

    /**
     * Kotlin's filterInPlace(predicate, predicateResultToRemove) over a mutable iterable: removes
     * the items for which predicate gives predicateResultToRemove; true when any was removed.
     */
    public static boolean filterInPlace(Iterable items, kotlin.jvm.functions.Function1 predicate, boolean predicateResultToRemove) {
        boolean removed = false;
        java.util.Iterator iterator = items.iterator();
        while (iterator.hasNext()) {
            if ((Boolean) predicate.invoke(iterator.next()) == predicateResultToRemove) {
                iterator.remove();
                removed = true;
            }
        }
        return removed;
    }
}
