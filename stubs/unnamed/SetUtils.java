// Stand-in for the Kotlin runtime's setOf, minus and plus of sets under a renamed holder: hands on
// to kotlin.collections.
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

    /** The set without the given elements, in its order (a new set). */
    public static Set minus(Set set, Iterable elements) {
        return SetsKt.minus(set, elements);
    }

    /** The set followed by the given elements not in it yet (a new set). */
    public static Set plus(Set set, Iterable elements) {
        return SetsKt.plus(set, elements);
    }
    /** setOf(elements) typed by its elements, as Kotlin callers hold it. */
    public static <T> Set<T> ofValues(T[] elements) {
        return SetsKt.setOf(elements);
    }
}
