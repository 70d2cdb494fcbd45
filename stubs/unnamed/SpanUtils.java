// Stand-in for the Compose text toolkit's range intersection test of annotated-string ranges.
package unnamed;

public final class SpanUtils {
    private SpanUtils() {
    }

    /**
     * Whether [start1, end1) and [start2, end2) overlap: they share a position, or one (an empty
     * range included) lies within the other.
     */
    public static boolean overlaps(int start1, int end1, int start2, int end2) {
        return Math.max(start1, start2) < Math.min(end1, end2) || contains(start1, end1, start2, end2)
                || contains(start2, end2, start1, end1);
    }

    private static boolean contains(int baseStart, int baseEnd, int start, int end) {
        return baseStart <= start && end <= baseEnd && (baseEnd != end || (start == end) == (baseStart == baseEnd));
    }
}
