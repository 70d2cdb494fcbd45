// Stand-in for the renamed RecyclerView.Recycler of androidx.recyclerview: scrapped and cached holders for reuse.
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public final class ViewRecycler {
    public static final int DEFAULT_CACHE_SIZE = 2;

    public final RecyclerView owner;
    public final ArrayList scrap = new ArrayList();
    public final ArrayList cached = new ArrayList();
    public int requestedCacheMax = DEFAULT_CACHE_SIZE;
    public int viewCacheMax = DEFAULT_CACHE_SIZE;

    public ViewRecycler(RecyclerView owner) {
        this.owner = owner;
    }

    public final void removeHolder(ItemViewHolder holder) {
        this.scrap.remove(holder);
    }

    /**
     * The cache grows by the most positions the layout manager has asked to prefetch; the oldest
     * cached holders go when it shrinks.
     */
    public final void o() {
        cg3 layoutManager = this.owner.z;
        this.viewCacheMax = this.requestedCacheMax + (layoutManager != null ? layoutManager.j : 0);
        while (this.cached.size() > this.viewCacheMax) {
            this.cached.remove(0);
        }
    }
}
