// Stand-in for the Compose graphics toolkit's AndroidPath under a renamed name: a Path that wraps the
// platform's android.graphics.Path, which holds the outline.
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

public final class Canvas2 {
    public final Path path;
    /** Scratch rectangle reused by the rectangle calls, made on first use. */
    public RectF rect;

    public Canvas2(Path path) {
        this.path = path;
    }

    /** getBounds: the path's bounding box. */
    public Bounds bounds() {
        RectF r = rect != null ? rect : (rect = new RectF());
        path.computeBounds(r, true);
        return new Bounds(r.left, r.top, r.right, r.bottom);
    }

    /** reset: drops all geometry. */
    public void reset() {
        path.reset();
    }

    /**
     * op: sets this path to first combined with second; operation 0 difference, 1 intersect,
     * 2 union, 3 xor, 4 reverse difference. False when the platform could not combine them.
     */
    public boolean combine(Canvas2 first, Canvas2 second, int operation) {
        Path.Op op;
        switch (operation) {
            case 0: op = Path.Op.DIFFERENCE; break;
            case 1: op = Path.Op.INTERSECT; break;
            case 3: op = Path.Op.XOR; break;
            case 4: op = Path.Op.REVERSE_DIFFERENCE; break;
            default: op = Path.Op.UNION; break;
        }
        return path.op(first.path, second.path, op);
    }

    /** addRoundRect: path gets rect's outline, wound clockwise with each corner's own radii. */
    public static void attach(Canvas2 path, RectFloats rect) {
        float[] radii = {
                RectFloats.radiusX(rect.topLeftRadius), RectFloats.radiusY(rect.topLeftRadius),
                RectFloats.radiusX(rect.topRightRadius), RectFloats.radiusY(rect.topRightRadius),
                RectFloats.radiusX(rect.bottomRightRadius), RectFloats.radiusY(rect.bottomRightRadius),
                RectFloats.radiusX(rect.bottomLeftRadius), RectFloats.radiusY(rect.bottomLeftRadius)};
        path.path.addRoundRect(rect.left, rect.top, rect.right, rect.bottom, radii, Path.Direction.CW);
    }

    /** addPath(other): appends other's contours to path, at no offset. */
    public static void append(Canvas2 path, Canvas2 other) {
        path.path.addPath(other.path);
    }
}
