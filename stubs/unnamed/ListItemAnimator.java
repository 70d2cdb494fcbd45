// Stand-in for the renamed DefaultItemAnimator of androidx.recyclerview: queues item fades and moves, then runs them.
package unnamed;

import android.view.View;

import java.util.ArrayList;

public final class ListItemAnimator {
    public final ArrayList pendingAdditions = new ArrayList();
    public final ArrayList pendingRemovals = new ArrayList();
    public final ArrayList pendingMoves = new ArrayList();

    // Stops whatever the holder's view is doing and drops it from every queue.
    public final void resetAnimation(ItemViewHolder holder) {
        holder.itemView.animate().cancel();
        this.pendingAdditions.remove(holder);
        this.pendingRemovals.remove(holder);
        this.pendingMoves.remove(holder);
    }

    /**
     * The view is shifted back to where it was, so the queued move slides it to its new place.
     * Returns false when there is nowhere to move.
     */
    public final boolean animateMove(ItemViewHolder holder, int fromX, int fromY, int toX, int toY) {
        View view = holder.itemView;
        fromX += (int) view.getTranslationX();
        fromY += (int) view.getTranslationY();
        resetAnimation(holder);
        int deltaX = toX - fromX;
        int deltaY = toY - fromY;
        if (deltaX == 0 && deltaY == 0) {
            return false;
        }
        if (deltaX != 0) {
            view.setTranslationX(-deltaX);
        }
        if (deltaY != 0) {
            view.setTranslationY(-deltaY);
        }
        this.pendingMoves.add(holder);
        return true;
    }

    // Removals fade out, moves slide home, additions fade in; each holder may be recycled after.
    public final void runPendingAnimations() {
        for (Object o : this.pendingRemovals) {
            ItemViewHolder holder = (ItemViewHolder) o;
            holder.itemView.animate().alpha(0.0f).withEndAction(() -> holder.setRecyclable(true));
        }
        for (Object o : this.pendingMoves) {
            ItemViewHolder holder = (ItemViewHolder) o;
            holder.itemView.animate().translationX(0.0f).translationY(0.0f).withEndAction(() -> holder.setRecyclable(true));
        }
        for (Object o : this.pendingAdditions) {
            ItemViewHolder holder = (ItemViewHolder) o;
            holder.itemView.animate().alpha(1.0f).withEndAction(() -> holder.setRecyclable(true));
        }
        this.pendingRemovals.clear();
        this.pendingMoves.clear();
        this.pendingAdditions.clear();
    }
}
