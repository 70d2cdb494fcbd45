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
}
