// Stand-in for the Kotlin runtime's collection functions (CollectionsKt) under an obfuscated name:
// hands on to the real ones.
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;

public final class c80 {
    private c80() {
    }

    /** chunked(size): the elements in lists of size, the last one shorter. */
    public static ArrayList E0(Iterable elements, int size) {
        return new ArrayList(CollectionsKt.chunked(elements, size));
    }

    /** firstOrNull(): the first element, or null for an empty list. */
    public static Object K0(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    /** toSet(): the elements in order, without repeats. */
    public static Set k1(Iterable elements) {
        return CollectionsKt.toSet(elements);
    }

    /** plus(elements): this collection followed by the elements. */
    public static List T0(Collection collection, Iterable elements) {
        return CollectionsKt.plus(collection, elements);
    }
}
