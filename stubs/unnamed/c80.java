// Stand-in for the Kotlin runtime's collection functions (CollectionsKt) under an obfuscated name:
// hands on to the real ones.
package unnamed;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;
import java.util.Collection;
import java.util.List;
import java.util.Set;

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

    /** firstOrNull(): the first element, or null for an empty list. */
    public static Object K0(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    /** toMutableList(): a new list of the elements, which later changes to them leave alone. */
    public static List g1(Collection elements) {
        return CollectionsKt.toMutableList(elements);
    }

    /** toSet(): the elements in order, without repeats. */
    public static Set k1(Iterable elements) {
        return CollectionsKt.toSet(elements);
    }

    /** plus(elements): this collection followed by the elements. */
    public static List T0(Collection collection, Iterable elements) {
        return CollectionsKt.plus(collection, elements);
    }

    /**
     * joinToString$default with separator and transform given: bits 2 and 4 of defaults (prefix,
     * postfix) and the limit and truncation are always the defaults here.
     */
    public static String O0(Iterable elements, CharSequence separator, CharSequence prefix, CharSequence postfix,
            kotlin.jvm.functions.Function1 transform, int defaults) {
        return CollectionsKt.joinToString(elements, separator, prefix != null ? prefix : "", postfix != null ? postfix : "", -1, "...", transform);
    }

    /** sortedWith(comparator): the elements in a new list, stably sorted. */
    public static List a1(Iterable elements, java.util.Comparator comparator) {
        return CollectionsKt.sortedWith(elements, comparator);
    }

    /** Whether any element is also in the other collection (Set.intersects as snapshotFlow uses it). */
    public static boolean F0(Iterable elements, Object other) {
        java.util.Collection others = (java.util.Collection) other;
        for (Object element : elements) {
            if (others.contains(element)) {
                return true;
            }
        }
        return false;
    }
    /** toMutableList() of a typed list, keeping its element type for Kotlin callers. */
    public static <T> List<T> g1(java.util.ArrayList<T> elements) {
        return CollectionsKt.toMutableList((Collection<T>) elements);
    }

    /** first(elements): the list's first element. */
    public static Object J0(java.util.List elements) {
        if (elements.isEmpty()) {
            throw new java.util.NoSuchElementException("List is empty.");
        }
        return elements.get(0);
    }

    /** maxOrNull: the greatest element; null for none. */
    public static Comparable R0(Iterable elements) {
        Comparable max = null;
        for (Object element : elements) {
            if (max == null || max.compareTo(element) < 0) {
                max = (Comparable) element;
            }
        }
        return max;
    }
}
