// Stand-in for renamed index checks of Guava-like collections: hands on to Preconditions2.
package unnamed;

public final class eo1 {
    private eo1() {
    }

    /** checkElementIndex: 0 <= index < size. */
    public static int V(int index, int size) {
        return Preconditions2.checkElementIndex(index, size);
    }

    /** checkPositionIndex: 0 <= index <= size. */
    public static int W(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(index < 0
                    ? "index (" + index + ") must not be negative"
                    : "index (" + index + ") must not be greater than size (" + size + ")");
        }
        return index;
    }

    /** checkPositionIndexes: 0 <= start <= end <= size. */
    public static void X(int start, int end, int size) {
        Preconditions2.checkPositionIndexes(start, end, size);
    }
}
