// Stand-in for the renamed RecyclerView.LayoutManager of androidx.recyclerview as accessibility sees it: reports
// scrolling and item positions, and scrolls by a page on request.
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerLayoutManager extends cg3 {

    public void onInitializeAccessibilityEvent(AccessibilityEvent event) {
        RecyclerView rv = this.recyclerView;
        if (rv == null || event == null) {
            return;
        }
        event.setScrollable(rv.canScrollVertically(1) || rv.canScrollVertically(-1)
                || rv.canScrollHorizontally(-1) || rv.canScrollHorizontally(1));
        if (rv.y != null) {
            event.setItemCount(rv.y.a());
        }
    }

    public void onInitializeAccessibilityNodeInfo(ViewRecycler recycler, RecyclerState state, b3 info) {
        RecyclerView rv = this.recyclerView;
        AccessibilityNodeInfo node = info.node;
        if (rv.canScrollVertically(-1) || rv.canScrollHorizontally(-1)) {
            node.addAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_BACKWARD);
            node.setScrollable(true);
        }
        if (rv.canScrollVertically(1) || rv.canScrollHorizontally(1)) {
            node.addAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_FORWARD);
            node.setScrollable(true);
        }
        // A vertical list: one column, a row per item.
        node.setCollectionInfo(AccessibilityNodeInfo.CollectionInfo.obtain(state.itemCount, 1, false));
    }

    /**
     * Scroll actions move by one page of the list's inner size; any other action, or no room to
     * scroll, returns false.
     */
    public boolean performAccessibilityAction(int action, Bundle args) {
        RecyclerView rv = this.recyclerView;
        if (rv == null) {
            return false;
        }
        int page = rv.getHeight() - rv.getPaddingTop() - rv.getPaddingBottom();
        int scroll = 0;
        if (action == AccessibilityNodeInfo.ACTION_SCROLL_FORWARD && rv.canScrollVertically(1)) {
            scroll = page;
        } else if (action == AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD && rv.canScrollVertically(-1)) {
            scroll = -page;
        }
        if (scroll == 0) {
            return false;
        }
        rv.scrollBy(0, scroll);
        return true;
    }

    // Gives an item's node its row in the list; removed items get nothing.
    public void T(View host, b3 info) {
        RecyclerViewHolder holder = RecyclerView.I(host);
        if (holder == null || holder.isRemoved() || holder.position < 0) {
            return;
        }
        info.node.setCollectionItemInfo(AccessibilityNodeInfo.CollectionItemInfo.obtain(holder.position, 1, 0, 1, false, false));
    }

    /** How many children the list shows now. */
    public int childCount() {
        return recyclerView != null ? recyclerView.getChildCount() : 0;
    }

    /** The adapter position of a child the list shows; -1 when it has no holder. */
    public static int positionOf(View child) {
        RecyclerViewHolder holder = RecyclerView.I(child);
        return holder != null ? holder.position : -1;
    }
}
