// Stand-in for androidx.recyclerview's RecyclerView under its renamed members: a view group that stacks item views
// from its adapter, keeps their holders and runs the item animator's pending animations.
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.WeakHashMap;

import unnamed.AdapterUpdates;
import unnamed.ItemViewHolder;
import unnamed.ListItemAnimator;
import unnamed.RecyclerLayoutManager;
import unnamed.RecyclerState;
import unnamed.RecyclerViewHolder;
import unnamed.ViewRecycler;
import unnamed.vf3;

public class RecyclerView extends ViewGroup {
    // Holder of each item view, so a child view leads back to its holder. Weak keys let views go.
    public static final WeakHashMap holders = new WeakHashMap();

    public final ViewRecycler o = new ViewRecycler(this);
    public final AdapterUpdates q = new AdapterUpdates();
    public vf3 y;
    public RecyclerLayoutManager z;
    public ListItemAnimator a0 = new ListItemAnimator();
    public final RecyclerState r0 = new RecyclerState();
    public boolean firstLayoutComplete;
    public boolean dataSetChangedAfterLayout;
    public boolean animatorRunnerPosted;

    public RecyclerView(Context context) {
        super(context);
    }

    public static RecyclerViewHolder I(View child) {
        if (child == null) {
            return null;
        }
        return (RecyclerViewHolder) holders.get(child);
    }

    public RecyclerLayoutManager getLayoutManager() {
        return this.z;
    }

    /**
     * True while the adapter's data is not yet laid out: before the first layout, after a
     * data-set change, or with adapter updates still queued.
     */
    public boolean L() {
        return !this.firstLayoutComplete || this.dataSetChangedAfterLayout || this.q.j();
    }

    // Runs the animator's pending animations on the next animation frame, once per frame.
    public void T() {
        if (!this.animatorRunnerPosted) {
            this.animatorRunnerPosted = true;
            postOnAnimation(() -> {
                this.animatorRunnerPosted = false;
                ListItemAnimator animator = this.a0;
                if (animator != null) {
                    animator.runPendingAnimations();
                }
            });
        }
    }

    // Keeps an animating holder's view in the group until its animation ends.
    public void g(ItemViewHolder holder) {
        View view = holder.itemView;
        this.o.removeHolder(holder);
        if (view.getParent() != this) {
            addView(view);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Children are stacked from the top, each at its measured height.
        int top = getPaddingTop();
        int left = getPaddingLeft();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            top += child.getMeasuredHeight();
        }
        this.r0.itemCount = this.y != null ? this.y.a() : 0;
        this.firstLayoutComplete = true;
        this.dataSetChangedAfterLayout = false;
    }
}
