// Stand-in for the renamed DisplayCutoutCompat of androidx.core: wraps the platform cutout.
package unnamed;

import android.graphics.Rect;
import android.view.DisplayCutout;

import java.util.List;

/**
 * Forwards every call to the cutout, without the API level and null-cutout checks androidx makes.
 */
public final class DisplayCutoutCompat {
    public final DisplayCutout cutout;

    public DisplayCutoutCompat(DisplayCutout cutout) {
        this.cutout = cutout;
    }

    public int getSafeInsetTop() {
        return this.cutout.getSafeInsetTop();
    }

    public int getSafeInsetBottom() {
        return this.cutout.getSafeInsetBottom();
    }

    public int getSafeInsetLeft() {
        return this.cutout.getSafeInsetLeft();
    }

    public int getSafeInsetRight() {
        return this.cutout.getSafeInsetRight();
    }

    public List<Rect> getBoundingRects() {
        return this.cutout.getBoundingRects();
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof DisplayCutoutCompat && this.cutout.equals(((DisplayCutoutCompat) obj).cutout);
    }

    @Override
    public int hashCode() {
        return this.cutout.hashCode();
    }
}
