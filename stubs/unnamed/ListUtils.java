// Stand-in for the renamed collection helpers of the Kotlin runtime: hands on to
// kotlin.collections, with the count first.
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ListUtils {
    /** Kotlin's toFloatArray of a collection of Floats. */
    public static float[] toFloatArray(java.util.Collection<Float> items) {
        return CollectionsKt.toFloatArray(items);
    }

    /** Kotlin's toIntArray of a collection of Integers. */
    public static int[] toIntArray(java.util.Collection<Integer> items) {
        return CollectionsKt.toIntArray(items);
    }

    /** Kotlin's plus of two lists: a new list of first's items, then second's. */
    public static ArrayList concat(java.util.Collection first, Iterable second) {
        return new ArrayList(CollectionsKt.plus(first, second));
    }

    /** concat under the name other callers use. */
    public static List concatLists(java.util.Collection first, Iterable second) {
        return CollectionsKt.plus(first, second);
    }

    /** Kotlin's toList: a copy the caller may keep while the source changes. */
    public static List copyOf(Iterable items) {
        return CollectionsKt.toList(items);
    }

    /** Kotlin's zip: pairs of same-index items, as long as the shorter list. */
    public static ArrayList zip(List first, List second) {
        int size = Math.min(first.size(), second.size());
        ArrayList pairs = new ArrayList(size);
        for (int i = 0; i < size; i++) {
            pairs.add(new HttpResponse(first.get(i), second.get(i)));
        }
        return pairs;
    }

    public static List drop(int count, Iterable items) {
        return CollectionsKt.drop(items, count);
    }

    // The same with the list first, as most callers pass it.
    public static List drop(Iterable items, int count) {
        return drop(count, items);
    }

    // Kotlin's take: the first count items as a new list.
    public static List take(Iterable items, int count) {
        return CollectionsKt.take(items, count);
    }

    // Kotlin's sorted: a new list in natural order; the given one is left as it is.
    public static List sorted(Iterable items) {
        return CollectionsKt.sorted(items);
    }

    // Kotlin's sortedWith under the name sorted: a new list in the comparator's order.
    public static List sorted(Iterable items, java.util.Comparator comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    // Kotlin's asIterable: an Iterable is its own view (the function is inline in Kotlin).
    public static Iterable asIterable(Iterable items) {
        return items;
    }

    public static <T> T firstOrNull(List<T> items) {
        return kotlin.collections.CollectionsKt.firstOrNull(items);
    }

    // Kotlin's first: the first item; an empty list throws.
    public static <T> T first(List<T> items) {
        return CollectionsKt.first(items);
    }

    // Kotlin's last: the last item; an empty list throws.
    public static <T> T last(List<T> items) {
        return CollectionsKt.last(items);
    }

    public static <T> T lastOrNull(List<T> items) {
        return CollectionsKt.lastOrNull(items);
    }

    // Kotlin's sortedWith: a new list in the comparator's order.
    public static <T> List<T> sortBy(Iterable<T> items, java.util.Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    // Kotlin's distinct: the items without repeats, in first-seen order.
    public static <T> List<T> distinct(Iterable<T> items) {
        return CollectionsKt.distinct(items);
    }

    public static <T> T getOrNull(int index, List<T> items) {
        return CollectionsKt.getOrNull(items, index);
    }

    public static java.util.ArrayList toMutableList(java.util.Collection items) {
        return new java.util.ArrayList(items);
    }

    public static <T> java.util.ArrayList<T> plus(java.util.Collection items, Iterable more) {
        return new java.util.ArrayList<T>(CollectionsKt.plus(items, more));
    }

    /** Kotlin's Collection.plus(element): the items and then the one more, as a new list. */
    public static <T> List<T> plus(java.util.Collection items, Object element) {
        return CollectionsKt.plus(items, element);
    }

    // The same helper as ListOps.joinToString, under the name the message builder calls.
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix,
            CharSequence postfix, kotlin.jvm.functions.Function1 transform, int mask) {
        return ListOps.joinToString(items, separator, prefix, postfix, transform, mask);
    }

    /** Kotlin's chunked(size): the items in lists of size, the last one shorter. */
    public static <T> List<List<T>> chunked(Iterable<T> items, int size) {
        return CollectionsKt.chunked(items, size);
    }

    // Kotlin's toSet: the items as a read-only set in first-seen order.
    public static java.util.Set toSet(Iterable items) {
        return CollectionsKt.toSet(items);
    }

    // Kotlin's toList: the items as a new read-only list.
    public static List toList(Iterable items) {
        return CollectionsKt.toList(items);
    }

    // Kotlin's sortedWith, under the name most callers use.
    public static List sortedWith(Iterable items, java.util.Comparator comparator) {
        return sortBy(items, comparator);
    }
    /** Kotlin's List.takeLast(n): the last count items, in order. */
    public static <T> List<T> takeLast(int count, List<T> items) {
        return new java.util.ArrayList<>(items.subList(Math.max(0, items.size() - count), items.size()));
    }

    /** toMutableSet(): a new insertion-ordered set of the items. */
    public static java.util.Set toMutableSet(Iterable items) {
        return kotlin.collections.CollectionsKt.toMutableSet(items);
    }

    /** Kotlin's filter(predicate): the items the predicate keeps, in order. */
    public static List filter(Iterable items, kotlin.jvm.functions.Function1 predicate) {
        java.util.ArrayList kept = new java.util.ArrayList();
        for (Object item : items) {
            if ((Boolean) predicate.invoke(item)) {
                kept.add(item);
            }
        }
        return kept;
    }

    /** distinct under the name the emote prefetch calls: a new list, first occurrences kept in order. */
    public static <T> List<T> distinctCopy(Iterable<T> items) {
        return distinct(items);
    }
}
