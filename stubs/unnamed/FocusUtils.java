// Stand-in for the Compose UI toolkit's focus helpers for Android views: a FocusDirection as the
// platform's View.FOCUS_* direction.
package unnamed;

import android.view.View;

public final class FocusUtils {
    private FocusUtils() {
    }

    /** toAndroidFocusDirection: null for Enter, Exit and unknown directions. */
    public static Integer toFocusDirection(byte direction) {
        switch (direction) {
            case 1:
                return View.FOCUS_FORWARD;
            case 2:
                return View.FOCUS_BACKWARD;
            case 3:
                return View.FOCUS_LEFT;
            case 4:
                return View.FOCUS_RIGHT;
            case 5:
                return View.FOCUS_UP;
            case 6:
                return View.FOCUS_DOWN;
            default:
                return null;
        }
    }
}
