package unnamed;

import android.graphics.Path;

/** Outlines the chat rows clip their role border to. */
public final class OutlineShapes {
    private OutlineShapes() {
    }

    /**
     * A rounded rectangle over the bounds; corners says which are rounded (1: all) and inverted
     * leaves the outline for an even-odd fill of what lies outside it.
     */
    public static Canvas2 roundedOutline(Rect2 bounds, float radius, int corners, boolean inverted) {
        Path path = new Path();
        float r = corners == 0 ? 0f : radius;
        path.addRoundRect(bounds.left, bounds.top, bounds.right, bounds.bottom, r, r, Path.Direction.CW);
        if (inverted) {
            path.setFillType(Path.FillType.INVERSE_EVEN_ODD);
        }
        return new Canvas2(path);
    }
}
