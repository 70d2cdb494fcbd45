// Stand-in for AndroidX Window's window-metrics calculator: the bounds an activity's window takes.
package unnamed;

import android.app.Activity;
import android.graphics.Rect;

public interface WindowBoundsCalculator {
    /** The log tag its fallbacks warn under. */
    String TAG = "WindowBoundsCalculator";

    Rect computeCurrentBounds(Activity activity);
}
