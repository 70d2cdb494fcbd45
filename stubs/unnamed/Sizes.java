// Stand-in for the Compose foundation's SizeKt under another renamed holder: the size modifiers.
// Each appends its element to the chain it is given.
package unnamed;

public final class Sizes {
    private Sizes() {
    }

    public static UiModifier fillMaxWidth(Modifier modifier, float fraction) {
        return iy3.c(modifier, fraction);
    }

    public static UiModifier height(Modifier modifier, float height) {
        return iy3.e(modifier, height);
    }

    /** heightIn(min, max)$default: a bit of mask set leaves that bound unspecified. */
    public static UiModifier heightIn(Modifier modifier, float min, float max, int mask) {
        return iy3.g(modifier, min, max, mask);
    }

    public static UiModifier size(Modifier modifier, float size) {
        return iy3.j(modifier, size);
    }

    public static UiModifier width(Modifier modifier, float width) {
        return iy3.l(modifier, width);
    }

    /** IntSize.toSize: integer width and height (packed high and low) as float bits packed the same way. */
    public static long toSize(long intSize) {
        float width = (int) (intSize >> 32);
        float height = (int) intSize;
        return (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
    }
}
