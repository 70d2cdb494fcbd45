// Stand-in for the renamed WindowMetrics of androidx.window: the bounds a window covers.
package unnamed;

import android.graphics.Rect;

public final class WindowInfo {
    public final Rect bounds;

    public WindowInfo(Rect bounds) {
        this.bounds = bounds;
    }
}
