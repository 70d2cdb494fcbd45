// Stand-in for the renamed growth rule of Guava-like collection builders: half as much again plus
// one, or the next power of two when that is still short.
package unnamed;

public final class Capacities {
    private Capacities() {
    }

    public static int expandedCapacity(int oldCapacity, int minCapacity) {
        if (minCapacity < 0) {
            throw new IllegalArgumentException("cannot store more than Integer.MAX_VALUE elements");
        }
        int newCapacity = oldCapacity + (oldCapacity >> 1) + 1;
        if (newCapacity < minCapacity) {
            newCapacity = Integer.highestOneBit(minCapacity - 1) << 1;
        }
        // Past the int range the doubling wraps negative.
        return newCapacity < 0 ? Integer.MAX_VALUE : newCapacity;
    }
}
