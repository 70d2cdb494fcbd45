// Stand-in for the renamed array helpers of the Kotlin runtime: hands on to kotlin.collections.
package unnamed;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.ArraysKt;

public final class ArrayUtils {
    public static List sortedWith(Object[] array, Comparator comparator) {
        return ArraysKt.sortedWith(array, comparator);
    }

    /** The index of the first element equal to value, or -1. */
    public static int indexOf(Object[] array, Object value) {
        return ArraysKt.indexOf(array, value);
    }
}
