/*
 * Connects a RecyclerView's layout results to its ListItemAnimator. An appearing or persisting
 * holder is either queued as a fade addition or removal, or handed to animateMove.
 * recyclerView.T() is called whenever something was queued or animateMove reported a scheduled
 * move. Both animate methods mark the holder non-recyclable before queuing it.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerAnimationHelper {

    public final RecyclerView recyclerView;

    public RecyclerAnimationHelper(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public final void animateAppearance(ItemViewHolder holder, ItemLayoutInfo preInfo, ItemLayoutInfo postInfo) {
        holder.setRecyclable(false);
        RecyclerView recyclerView = this.recyclerView;
        ListItemAnimator animator = (ListItemAnimator) recyclerView.a0;
        boolean scheduled = true;
        // Without a distinct previous position the item fades in as an addition
        if (preInfo == null || (preInfo.left == postInfo.left && preInfo.top == postInfo.top)) {
            animator.resetAnimation(holder);
            holder.itemView.setAlpha(0.0f);
            animator.pendingAdditions.add(holder);
        } else {
            // animateMove can return false, in which case T() is not called.
            scheduled = animator.animateMove(holder, preInfo.left, preInfo.top, postInfo.left, postInfo.top);
        }
        if (scheduled) {
            recyclerView.T();
        }
    }

    public final void animatePersistence(ItemViewHolder holder, ItemLayoutInfo preInfo, ItemLayoutInfo postInfo) {
        boolean scheduled;
        RecyclerView recyclerView = this.recyclerView;
        ViewRecycler recycler = recyclerView.o;
        // The holder is removed from the recycler and passed to g before any animation is set up.
        recycler.removeHolder(holder);
        recyclerView.g(holder);
        holder.setRecyclable(false);
        ListItemAnimator animator = (ListItemAnimator) recyclerView.a0;
        animator.getClass();
        int oldLeft = preInfo.left;
        int oldTop = preInfo.top;
        View view = holder.itemView;
        // With no post-layout info, the view's current left and top are used as the target
        // position.
        int left = postInfo == null ? view.getLeft() : postInfo.left;
        int top = postInfo == null ? view.getTop() : postInfo.top;
        // Removed holders, and holders whose position is unchanged, are queued as removals. For
        // example, pre (0,100) and post (0,100) is queued rather than moved.
        if (holder.isRemoved() || (oldLeft == left && oldTop == top)) {
            animator.resetAnimation(holder);
            animator.pendingRemovals.add(holder);
            scheduled = true;
        } else {
            // The view is laid out at the new position with its width and height kept, and
            // animateMove then starts from the old position.
            view.layout(left, top, view.getWidth() + left, view.getHeight() + top);
            scheduled = animator.animateMove(holder, oldLeft, oldTop, left, top);
        }
        if (scheduled) {
            recyclerView.T();
        }
    }

    public final void removeChildAt(int index) {
        ViewGroup viewGroup = this.recyclerView;
        View childAt = viewGroup.getChildAt(index);
        if (childAt != null) {
            // The child is passed to RecyclerView.I and its running view animation is cleared
            // before it is removed from the group.
            RecyclerView.I(childAt);
            childAt.clearAnimation();
        }
        viewGroup.removeViewAt(index);
    }
}
