// Stand-in for the renamed list index checks of the Kotlin and Compose runtimes: throws IndexOutOfBoundsException for an index outside the list.
package unnamed;

import java.util.List;

public class ListIndexChecks {
    /** An element index: 0 until size. */
    public static void checkIndex(int index, List list) {
        int size = list.size();
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index " + index + " is out of bounds. The list has " + size + " elements.");
        }
    }

    /** A range of the list: 0 <= fromIndex <= toIndex <= size. */
    public static void checkFromToIndex(int fromIndex, int toIndex, List list) {
        int size = list.size();
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException("Indices are out of order. fromIndex (" + fromIndex + ") is greater than toIndex (" + toIndex + ").");
        }
        if (fromIndex < 0) {
            throw new IndexOutOfBoundsException("fromIndex (" + fromIndex + ") is less than 0.");
        }
        if (toIndex > size) {
            throw new IndexOutOfBoundsException("toIndex (" + toIndex + ") is more than the list size (" + size + ")");
        }
    }
}
