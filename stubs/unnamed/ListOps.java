// Stand-in for the renamed collection helpers of the Kotlin runtime: hands on to
// kotlin.collections.
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class ListOps {
    private ListOps() {
    }

    /** Kotlin's takeLast(n): the last n elements (all of them when fewer). */
    public static java.util.List takeLast(int count, java.util.List list) {
        return CollectionsKt.takeLast(list, count);
    }

    /** Kotlin's list + element: a new list with the element added at the end. */
    public static java.util.List append(java.util.Collection list, Object element) {
        return CollectionsKt.plus(list, element);
    }

    /** Kotlin's reversed(): the elements in reverse order, as a new list. */
    public static java.util.List reversed(Iterable items) {
        return CollectionsKt.reversed(items);
    }

    /**
     * Kotlin's joinToString in its default-mask form: bits 2, 4 and 32 of mask leave prefix,
     * postfix and transform out; limit and truncated always keep their defaults here.
     */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        CharSequence start = (mask & 2) != 0 || prefix == null ? "" : prefix;
        CharSequence end = (mask & 4) != 0 || postfix == null ? "" : postfix;
        Function1 each = (mask & 32) != 0 ? null : transform;
        return CollectionsKt.joinToString(items, separator, start, end, -1, "...", each);
    }

    /** toList(): the elements in a new list. */
    public static java.util.List toList(Iterable items) {
        return CollectionsKt.toList(items);
    }

    /** getOrNull(index): the element, or null outside the list. */
    public static Object getOrNull(int index, java.util.List list) {
        return CollectionsKt.getOrNull(list, index);
    }

    /** chunked(size): consecutive lists of size elements, the last one shorter. */
    public static java.util.ArrayList chunked(Iterable items, int size) {
        return new java.util.ArrayList(CollectionsKt.chunked(items, size));
    }
}
