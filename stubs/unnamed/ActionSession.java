// Stand-in for the text toolbar of the Compose UI toolkit on Android: the floating action mode it shows and the states it watches while shown.
package unnamed;

import android.view.ActionMode;

public final class ActionSession {
    public final WatchSet watchSet = new WatchSet();
    public ActionMode actionMode;
}
