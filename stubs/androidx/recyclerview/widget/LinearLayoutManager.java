// Stand-in for androidx.recyclerview's LinearLayoutManager: a vertical list's layout manager that
// keeps the position (and its offset from the top) the next layout is to start at.
package androidx.recyclerview.widget;

import unnamed.RecyclerLayoutManager;

public class LinearLayoutManager extends RecyclerLayoutManager {
    /** The adapter position the next layout puts at the top, or -1 for none asked. */
    public int pendingScrollPosition = -1;
    /** Its top's distance (px) below the list's top padding. */
    public int pendingScrollOffset;

    /** scrollToPositionWithOffset: the next layout starts at position, offset px down. */
    public void W0(int position, int offset) {
        this.pendingScrollPosition = position;
        this.pendingScrollOffset = offset;
        RecyclerView rv = this.recyclerView;
        if (rv != null) {
            rv.requestLayout();
        }
    }
}
