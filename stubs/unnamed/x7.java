// Stand-in for the Kotlin runtime's array functions (ArraysKt) under an obfuscated name: hands on
// to the real ones.
package unnamed;

import java.util.List;
import kotlin.collections.ArraysKt;

public final class x7 {
    private x7() {
    }

    /** asList(): a fixed-size list view of the array, as listOf(vararg) gives. */
    public static List c0(Object[] elements) {
        return ArraysKt.asList(elements);
    }
}
