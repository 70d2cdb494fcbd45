// Stand-in for the Compose UI toolkit's Rect.center as text selection reads it.
package unnamed;

public final class RectMath {
    private RectMath() {
    }

    /** The centre of rect, packed as an Offset (x float bits high, y low). */
    public static long centerOf(Bounds rect) {
        return PackedOffset.pack((rect.left + rect.right) / 2f, (rect.top + rect.bottom) / 2f);
    }
}
