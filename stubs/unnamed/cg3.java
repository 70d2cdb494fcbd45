// Stand-in for the renamed RecyclerView.LayoutManager of androidx.recyclerview as the prefetcher sees it.
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class cg3 {
    public RecyclerView recyclerView;
    // Whether this manager takes part in prefetching.
    public boolean i = true;
    // The most positions prefetched at once, and whether the initial prefetch asked for them.
    public int j;
    public boolean k;
    public int initialPrefetchCount = 2;

    /**
     * Adds the item just past the visible ones in the scroll direction, with its distance from the
     * edge it will come in at.
     */
    public void h(int dx, int dy, RecyclerState state, PrefetchPositions positions) {
        RecyclerView rv = this.recyclerView;
        if (rv == null || rv.getChildCount() == 0 || dy == 0) {
            return;
        }
        View edge = dy > 0 ? rv.getChildAt(rv.getChildCount() - 1) : rv.getChildAt(0);
        RecyclerViewHolder holder = RecyclerView.I(edge);
        if (holder == null || holder.position < 0) {
            return;
        }
        int next = holder.position + (dy > 0 ? 1 : -1);
        if (next < 0 || next >= state.itemCount) {
            return;
        }
        int distance = dy > 0 ? edge.getBottom() - (rv.getHeight() - rv.getPaddingBottom()) : rv.getPaddingTop() - edge.getTop();
        positions.addPosition(next, Math.max(0, distance));
    }

    // Before the first layout, the first few items are prefetched from the top.
    public void i(int itemCount, PrefetchPositions positions) {
        int count = Math.min(this.initialPrefetchCount, itemCount);
        for (int position = 0; position < count; position++) {
            positions.addPosition(position, 0);
        }
    }
}
