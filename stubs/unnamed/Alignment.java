// Stand-in for the Compose UI toolkit's Alignment: where a child of a given size goes inside the
// space its parent gives it. Sizes and offsets are packed as IntSize/IntOffset (x high, y low).
package unnamed;

/** The widest alignment type; un and BoxAlign are the same thing under other names. */
public interface Alignment {
    HorizontalBias Start = HorizontalBias.START;
    BiasAlignment TopStart = BiasAlignment.TOP_START;

    /** The offset of a child of size in space, both packed as width << 32 | height. */
    long align(long size, long space, LayoutDirection layoutDirection);

    static long pack(int x, int y) {
        return ((long) x << 32) | (y & 0xFFFFFFFFL);
    }

    static int first(long packed) {
        return (int) (packed >> 32);
    }

    static int second(long packed) {
        return (int) packed;
    }
}
