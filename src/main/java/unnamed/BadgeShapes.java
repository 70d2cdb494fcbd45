package unnamed;

import android.graphics.Path;

import java.util.HashMap;

/** The plus badge drawn beside a chat line: its shape and the bitmaps already drawn, by pixel size. */
public final class BadgeShapes {
    public static final HashMap<Integer, Object> cache = new HashMap<>();

    private BadgeShapes() {
    }

    /**
     * A ghost-like outline of the given width: a half-circle top of radius r centred on x = r, sides
     * down to height, and a scalloped bottom whose points (xs, right to left) alternate between
     * height and the notch line.
     */
    public static Path buildPath(float r, float width, float height, float[] xs, float notch) {
        Path path = new Path();
        path.moveTo(0f, r);
        path.arcTo(0f, 0f, width, 2f * r, 180f, 180f, false);
        path.lineTo(width, height);
        for (int i = 0; i < xs.length; i++) {
            path.lineTo(xs[i], i % 2 == 0 ? notch : height);
        }
        path.lineTo(0f, height);
        path.close();
        return path;
    }
}
