// Stand-in for Kotlin runtime collection helpers under a renamed holder: a collection's indices and
// listOf over an array.
package unnamed;

import java.util.Collection;
import java.util.List;
import kotlin.collections.ArraysKt;

public final class Coroutines2 {
    private Coroutines2() {
    }

    /** indices: 0 until size. */
    public static IntRange indices(Collection collection) {
        return new IntRange(0, collection.size() - 1, 1);
    }

    /** listOf(elements): a list backed by the array. */
    public static List listOf(Object[] elements) {
        return ArraysKt.asList(elements);
    }
}
