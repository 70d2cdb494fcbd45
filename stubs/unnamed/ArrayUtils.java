// Stand-in for the renamed array helpers of the Kotlin runtime: hands on to kotlin.collections.
package unnamed;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import kotlin.collections.ArraysKt;

public final class ArrayUtils {
    public static List sortedWith(Object[] array, Comparator comparator) {
        return ArraysKt.sortedWith(array, comparator);
    }

    /** Sets every element of a long array (a hash table's metadata words) to value. */
    public static void fill(long[] array, long value) {
        Arrays.fill(array, value);
    }

    /** Nulls the elements from fromIndex until toIndex. */
    public static void clearRange(Object[] array, int fromIndex, int toIndex) {
        Arrays.fill(array, fromIndex, toIndex, null);
    }

    /** The index of a metadata array's last word (its lastIndex). */
    public static int metadataEnd(long[] metadata) {
        return ArraysKt.getLastIndex(metadata);
    }

    /** The index of the first element equal to value, or -1. */
    public static int indexOf(Object[] array, Object value) {
        return ArraysKt.indexOf(array, value);
    }

    /** copyInto(dst, destinationOffset, 0, endIndex)$default: bit 2 of mask leaves destinationOffset 0. */
    public static Object[] copyRange(int destinationOffset, int endIndex, int mask, Object[] src, Object[] dst) {
        if ((mask & 2) != 0) {
            destinationOffset = 0;
        }
        System.arraycopy(src, 0, dst, destinationOffset, endIndex);
        return dst;
    }

    /** copyInto(dst, destinationOffset, startIndex, endIndex). */
    public static Object[] copyRangeAt(int destinationOffset, int startIndex, int endIndex, Object[] src, Object[] dst) {
        System.arraycopy(src, startIndex, dst, destinationOffset, endIndex - startIndex);
        return dst;
    }

    /** copyInto(dst, destinationOffset, startIndex, endIndex) under the name the persistent vector gives it. */
    public static Object[] copyShifted(int destinationOffset, int startIndex, int endIndex, Object[] src, Object[] dst) {
        return copyRangeAt(destinationOffset, startIndex, endIndex, src, dst);
    }

    /** The elements from fromIndex to toIndex, in a new array. */
    public static Object[] copyOfRange(Object[] array, int fromIndex, int toIndex) {
        return ArraysKt.copyOfRange(array, fromIndex, toIndex);
    }

    /** indexOf under the name the persistent vector gives it. */
    public static int indexOfElement(Object[] array, Object value) {
        return ArraysKt.indexOf(array, value);
    }
}
