// Stand-in for Compose foundation's AndroidWindowInsets: one inset type of the window (a
// WindowInsets.Type mask), read from the current activity's window.
package unnamed;

import android.app.Activity;
import android.graphics.Insets;
import android.view.View;
import android.view.WindowInsets;

public final class InsetSide {
    public final int type;

    public InsetSide(int type) {
        this.type = type;
    }

    /** The inset's sides in px; none without a window or before its first insets. */
    public Insets insets() {
        Activity activity = AppContextProvider.getCurrentActivity();
        if (activity == null || activity.getWindow() == null) {
            return Insets.NONE;
        }
        View decor = activity.getWindow().getDecorView();
        WindowInsets insets = decor.getRootWindowInsets();
        return insets == null ? Insets.NONE : insets.getInsets(this.type);
    }
}
