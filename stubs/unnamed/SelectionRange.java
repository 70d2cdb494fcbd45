// Stand-in for the Compose text toolkit's TextRange as a boxed value: a selection packed into one
// long (start in the high 32 bits, end in the low), as TaskLogger.range packs it.
package unnamed;

public final class SelectionRange {
    /** TextRange.Zero's packed value (start 0, end 0). */
    public static final int zero = 0;
    /** The same, under the name the text toolbar reads. */
    public static final int empty = 0;

    public final long packed;

    public SelectionRange(long packed) {
        this.packed = packed;
    }

    public static int start(long packed) {
        return (int) (packed >> 32);
    }

    public static int end(long packed) {
        return (int) (packed & 0xffffffffL);
    }

    /** No characters selected: start and end are the same (a cursor). */
    public static boolean isCollapsed(long packed) {
        return start(packed) == end(packed);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SelectionRange && ((SelectionRange) other).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }

    @Override
    public String toString() {
        return "TextRange(" + start(packed) + ", " + end(packed) + ")";
    }
}
