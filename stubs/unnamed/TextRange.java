// Stand-in for the Compose text toolkit's TextRange: a range packed in a long, start in the high
// 32 bits and end in the low 32, boxed where kept (helpers under their obfuscated name in ia4).
package unnamed;

public final class TextRange {
    /** The companion's marker that callers read before they unpack a range; it carries no range. */
    public static final int defaultValue = 0;
    public static final int DEFAULT = defaultValue;

    /** A range boxed, as a selection is kept. */
    public final long packed;

    public TextRange(long packed) {
        this.packed = packed;
    }

    /** Two packed ranges are equal when start and end are. */
    public static boolean rangesEqual(long first, long second) {
        return first == second;
    }

    /** TextRange(start, end) packed. */
    public static long of(int start, int end) {
        return ((long) start << 32) | (end & 0xffffffffL);
    }

    /** True when start and end are the same offset, i.e. nothing is selected. */
    public static boolean isCollapsed(long range) {
        return (int) (range >> 32) == (int) (range & 0xffffffffL);
    }

    /** TextRange.start: the packed start (high 32 bits), which may lie after the end. */
    public static int start(long range) {
        return (int) (range >> 32);
    }

    /** TextRange.end: the packed end (low 32 bits). */
    public static int end(long range) {
        return (int) (range & 0xffffffffL);
    }
}
