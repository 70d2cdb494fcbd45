// Stand-in for the Compose UI toolkit's Rect.roundToIntRect: a rectangle's edges rounded to whole pixels.
package unnamed;

public final class RectUtils {
    public static IntRect toIntBounds(Rect2 rect) {
        return new IntRect(Math.round(rect.left), Math.round(rect.top), Math.round(rect.right), Math.round(rect.bottom));
    }
}
