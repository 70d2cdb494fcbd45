// Stand-in for the UI toolkit's text toolbar host: keeps the floating action mode it started, so a
// posted task can finish it.
package unnamed;

import android.view.ActionMode;

public final class ActionModeHost {
    public ActionMode actionMode;
}
