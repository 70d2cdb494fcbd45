package unnamed;

import java.util.HashSet;
import java.util.Set;

/** Names shown to others: the invisible characters they may not carry. */
public final class TypingTracker {
    /**
     * Format and filler code points that draw nothing (zero-width spaces and joiners, direction
     * marks and overrides, the byte-order mark, Hangul fillers, tag characters), so a name made of
     * them would look empty or like another name.
     */
    public static final Set<Integer> ignoredCodePoints = new HashSet<>();

    static {
        int[] single = {0x00AD, 0x034F, 0x061C, 0x115F, 0x1160, 0x17B4, 0x17B5, 0x180E, 0x3164, 0xFEFF, 0xFFA0};
        for (int codePoint : single) {
            ignoredCodePoints.add(codePoint);
        }
        addRange(0x200B, 0x200F);
        addRange(0x202A, 0x202E);
        addRange(0x2060, 0x206F);
        addRange(0xE0000, 0xE007F);
    }

    private TypingTracker() {
    }

    private static void addRange(int first, int last) {
        for (int codePoint = first; codePoint <= last; codePoint++) {
            ignoredCodePoints.add(codePoint);
        }
    }
}
