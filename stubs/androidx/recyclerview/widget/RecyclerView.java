// Stand-in for androidx.recyclerview's RecyclerView under its renamed members: a view group that stacks item views
// from its adapter, keeps their holders and runs the item animator's pending animations. It has no viewport:
// each of the adapter's items has its row, made by the adapter and bound anew when the items change.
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
    /** The scroll listeners (mScrollListeners), made on the first one added. */
    public java.util.ArrayList t0;
    /** The item touch listeners (mOnItemTouchListeners). */
    public final java.util.ArrayList C = new java.util.ArrayList();
    /** What the list does when its adapter's items change: lays them out anew. */
    public final Runnable adapterObserver = () -> {
        this.dataSetChangedAfterLayout = true;
        requestLayout();
    };
    /** The holders of the rows a layout made, one a position. */
    public final java.util.ArrayList<ItemViewHolder> rows = new java.util.ArrayList<>();
    /** The adapter position smoothScrollToPosition last asked to bring into view; -1 for none. */
    public int scrollTarget = -1;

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

    public void setLayoutManager(RecyclerLayoutManager layout) {
        if (this.z != null) {
            this.z.recyclerView = null;
        }
        this.z = layout;
        if (layout != null) {
            layout.recyclerView = this;
        }
        requestLayout();
    }

    /** setAdapter: the list shows adapter's items and hears of its data changes. */
    public void setAdapter(vf3 adapter) {
        if (this.y != null) {
            this.y.observable.unregister(this.adapterObserver);
        }
        this.y = adapter;
        if (adapter != null) {
            adapter.observable.register(this.adapterObserver);
        }
        this.adapterObserver.run();
    }

    /** setItemAnimator; null runs item changes without animation. */
    public void setItemAnimator(ListItemAnimator animator) {
        this.a0 = animator;
    }

    /** smoothScrollToPosition: asks the next layout to bring position into view. */
    public void f0(int position) {
        this.scrollTarget = position;
        requestLayout();
    }

    /** The holder's adapter position, or -1 when it has been removed or was never bound. */
    public int G(RecyclerViewHolder holder) {
        if ((holder.flags & ItemViewHolder.FLAG_REMOVED) != 0) {
            return -1;
        }
        return holder.position;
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
        int count = this.y != null ? this.y.a() : 0;
        boolean bind = this.dataSetChangedAfterLayout || this.rows.size() != count;
        while (this.rows.size() > count) {
            removeViewInLayout(this.rows.remove(this.rows.size() - 1).itemView);
        }
        for (int i = 0; i < count; i++) {
            if (i == this.rows.size()) {
                this.rows.add(this.y.onCreateViewHolder(this));
                addViewInLayout(this.rows.get(i).itemView, -1, generateDefaultLayoutParams(), true);
            }
            ItemViewHolder holder = this.rows.get(i);
            if (bind) {
                holder.position = i;
                if (holder instanceof RecyclerViewHolder) {
                    ((RecyclerViewHolder) holder).ownerRecyclerView = this;
                }
                this.y.b(holder, i);
            }
            holder.itemView.measure(MeasureSpec.makeMeasureSpec(r - l - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        }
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
