// Stand-in for Media3's Util under its renamed name: the array search its seek maps use.
package unnamed;

public final class Util {
    private Util() {
    }

    /**
     * Index of the last element below value (or equal to it, when inclusive: then the first of
     * equal elements), or -1 when every element is above it. The array is sorted ascending.
     */
    public static int binarySearchFloor(long[] array, long value, boolean inclusive) {
        int index = java.util.Arrays.binarySearch(array, value);
        if (index < 0) {
            return -(index + 2);
        }
        while (index > 0 && array[index - 1] == value) {
            index--;
        }
        return inclusive ? index : index - 1;
    }
}
