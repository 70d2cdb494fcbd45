// Stand-in for renamed collection helpers of the Kotlin runtime: hands on to kotlin.collections.
package unnamed;

import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

public final class CollectionUtils2 {
    private CollectionUtils2() {
    }

    /** An index counter passed Integer.MAX_VALUE. */
    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    /** The array's elements as a new list, in order. */
    public static <T> List<T> toList(T[] array) {
        return ArraysKt.toList(array);
    }

    /** A fixed-size list over the given elements. */
    public static <T> List<T> listOf(T[] elements) {
        return CollectionsKt.listOf(elements);
    }
}
