// Stand-in for the Compose text toolkit's API 33 helper of cursor updates: the editor's bounds on the
// CursorAnchorInfo (callers check the SDK level first).
package unnamed;

import android.graphics.RectF;
import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.EditorBoundsInfo;

public final class Api33Helper {
    private Api33Helper() {
    }

    /** The visible editor rectangle as both the editor and the handwriting bounds. */
    public static void setEditorBounds(CursorAnchorInfo.Builder builder, Rect2 bounds) {
        RectF rect = new RectF(bounds.left, bounds.top, bounds.right, bounds.bottom);
        builder.setEditorBoundsInfo(new EditorBoundsInfo.Builder().setEditorBounds(rect).setHandwritingBounds(rect).build());
    }
}
