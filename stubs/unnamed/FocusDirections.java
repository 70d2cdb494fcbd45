// Stand-in for the Compose UI toolkit's helpers between Compose focus and Android view focus: the
// focused view's rectangle in a view's coordinates.
package unnamed;

import android.graphics.Rect;
import android.view.View;

public final class FocusDirections {
    private FocusDirections() {
    }

    /** The focused descendant's focus rectangle, moved into view's coordinates. */
    public static Rect focusedRect(View focused, View view) {
        Rect rect = new Rect();
        focused.getFocusedRect(rect);
        if (view instanceof android.view.ViewGroup && focused != view) {
            ((android.view.ViewGroup) view).offsetDescendantRectToMyCoords(focused, rect);
        }
        return rect;
    }

    /** A Compose focus direction as an Android one (View.FOCUS_*); Enter, Exit and unknown give null. */
    public static Integer toDirection(int focusDirection) {
        switch (focusDirection) {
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

    /** Moves Android focus into view: in direction from rect when a direction is known. */
    public static boolean requestFocus(View view, Integer direction, Rect rect) {
        if (direction == null) {
            return view.requestFocus();
        }
        return view.requestFocus(direction, rect);
    }
}
