// Stand-in for the Kotlin runtime's set functions (SetsKt) under an obfuscated name: hands on to
// the real ones.
package unnamed;

import java.util.Set;
import kotlin.collections.SetsKt;

public final class gt3 {
    private gt3() {
    }

    /** setOf(vararg): the elements in order, without repeats. */
    public static Set d0(Object[] elements) {
        return SetsKt.setOf(elements);
    }

    /** minus(elements): the set without the given elements. */
    public static Set a0(Set set, Iterable elements) {
        return SetsKt.minus(set, elements);
    }
}
