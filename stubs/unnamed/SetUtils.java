// Stand-in for the Kotlin runtime's setOf under a renamed holder: hands on to kotlin.collections.
package unnamed;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class SetUtils {
    private SetUtils() {
    }

    /** The same, under the name other callers give it. */
    public static Set of(Object[] elements) {
        return SetsKt.setOf(elements);
    }

    /** A read-only set of the elements that keeps their order; duplicates count once. */
    public static Set setOf(Object[] elements) {
        return SetsKt.setOf(elements);
    }
}
