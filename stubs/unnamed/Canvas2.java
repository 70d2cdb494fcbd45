// Stand-in for the Compose graphics toolkit's AndroidPath under a renamed name: a Path that wraps the
// platform's android.graphics.Path, which holds the outline.
package unnamed;

import android.graphics.Path;

public final class Canvas2 {
    public final Path path;

    public Canvas2(Path path) {
        this.path = path;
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
}
