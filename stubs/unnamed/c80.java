// Stand-in for the Kotlin runtime's collection functions (CollectionsKt) under an obfuscated name:
// hands on to the real ones.
package unnamed;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;

public final class c80 {
    private c80() {
    }

    /** chunked(size): the elements in lists of size, the last one shorter. */
    public static ArrayList E0(Iterable elements, int size) {
        return new ArrayList(CollectionsKt.chunked(elements, size));
    }

    /** toList(): the elements as a new list. */
    public static java.util.List X0(Iterable elements) {
        return CollectionsKt.toList(elements);
    }

    /** last(): the last element; throws when the list is empty. */
    public static Object P0(java.util.List elements) {
        return CollectionsKt.last(elements);
    }
}
