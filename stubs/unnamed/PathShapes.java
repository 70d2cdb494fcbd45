// Stand-in for the Compose graphics toolkit's rounded-rectangle outline: a path around rect with
// every corner rounded by radius.
package unnamed;

import android.graphics.Path;

public final class PathShapes {
    private PathShapes() {
    }

    /** The rounded rectangle's path; direction 1 winds it clockwise, else counter-clockwise, and
     *  inverse fills what lies outside it. */
    public static Canvas2 roundRect(Bounds rect, float radius, int direction, boolean inverse) {
        Path path = new Path();
        path.addRoundRect(rect.left, rect.top, rect.right, rect.bottom, radius, radius,
                direction == 1 ? Path.Direction.CW : Path.Direction.CCW);
        if (inverse) {
            path.setFillType(Path.FillType.INVERSE_WINDING);
        }
        return new Canvas2(path);
    }
}
