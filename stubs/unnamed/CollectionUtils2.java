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
    // mutableListOf(vararg): a new list the caller may add to.
    /** Kotlin's Array.asList: a fixed-size list view of the array. */
    public static <T> List<T> asList(T[] array) {
        return ArraysKt.asList(array);
    }

    public static <T> List<T> listOf(T[] array) {
        return new java.util.ArrayList<>(java.util.Arrays.asList(array));
    }

    public static <T> List<T> toList(T[] array) {
        return ArraysKt.toList(array);
    }

    /** A counter of matching elements passed Integer.MAX_VALUE. */
    public static void throwCountOverflow() {
        CollectionsKt.throwCountOverflow();
    }

    /** The valid indices of the list, 0 to size - 1. */
    public static IntProgression indices(List list) {
        return new IntProgression(0, list.size() - 1, 1);
    }

    public static <T> List<T> singletonList(T value) {
        return java.util.Collections.singletonList(value);
    }
    /** Kotlin's listOf(element): an immutable one-item list. */
    public static <T> List<T> listOf(T value) {
        return java.util.Collections.singletonList(value);
    }
}
