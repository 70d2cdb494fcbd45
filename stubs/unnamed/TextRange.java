// Stand-in for the Compose text toolkit's TextRange: a range packed in a long, start in the high
// 32 bits and end in the low 32 (helpers under their obfuscated name in ia4).
package unnamed;

public final class TextRange {
    /** The companion's marker that callers read before they unpack a range; it carries no range. */
    public static final int defaultValue = 0;
    public static final int DEFAULT = defaultValue;

    private TextRange() {
    }

    /** True when start and end are the same offset, i.e. nothing is selected. */
    public static boolean isCollapsed(long range) {
        return (int) (range >> 32) == (int) (range & 0xffffffffL);
    }
}
