// Stand-in for androidx.recyclerview's StaggeredGridLayoutManager: its posted gap check (z0), which asks the
// attached list for a new layout when a gap between spans was flagged.
package androidx.recyclerview.widget;

import unnamed.RecyclerLayoutManager;

public class StaggeredGridLayoutManager extends RecyclerLayoutManager {
    // Set when a scroll left items out of line across spans; the posted check then relays out once.
    public boolean gapFlagged;

    /** checkForGaps: true when a gap was pending and a layout was requested to close it. */
    public boolean z0() {
        RecyclerView rv = this.recyclerView;
        if (rv == null || !this.gapFlagged) {
            return false;
        }
        this.gapFlagged = false;
        rv.requestLayout();
        return true;
    }
}
