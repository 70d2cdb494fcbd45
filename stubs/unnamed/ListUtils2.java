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
}
