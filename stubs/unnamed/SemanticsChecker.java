// Stand-in for the Compose UI toolkit's accessibility delegate as its semantics check runs: the
// view, and whether a check is queued. A change of the root's bounds since the last check is
// announced as a change of the window's content.
package unnamed;

import android.view.accessibility.AccessibilityEvent;

public final class SemanticsChecker {
    public final TouchView view;
    public boolean checkingForSemanticsChanges;
    public Rect2 lastBounds;

    public SemanticsChecker(TouchView view) {
        this.view = view;
    }

    public void checkForSemanticsChanges() {
        Rect2 bounds = this.view.getSemanticsOwner().getRootNode().boundsInRoot();
        Rect2 last = this.lastBounds;
        this.lastBounds = bounds;
        if (last != null && (last.right != bounds.right || last.bottom != bounds.bottom)) {
            this.view.sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED);
        }
    }
}
