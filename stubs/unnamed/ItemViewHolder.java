// Stand-in for the renamed RecyclerView.ViewHolder of androidx.recyclerview: an item view, its position and flags.
package unnamed;

import android.view.View;

public class ItemViewHolder {
    public static final int FLAG_REMOVED = 1 << 3;
    public static final int FLAG_NOT_RECYCLABLE = 1 << 4;

    public final View itemView;
    public int position = -1;
    public int flags;
    public int recyclableCount;

    public ItemViewHolder(View itemView) {
        this.itemView = itemView;
    }

    /**
     * Calls nest: each false needs a matching true before the holder may be recycled again.
     */
    public final void setRecyclable(boolean recyclable) {
        this.recyclableCount = recyclable ? this.recyclableCount - 1 : this.recyclableCount + 1;
        if (this.recyclableCount < 0) {
            this.recyclableCount = 0;
        }
        if (this.recyclableCount == 0) {
            this.flags &= ~FLAG_NOT_RECYCLABLE;
        } else {
            this.flags |= FLAG_NOT_RECYCLABLE;
        }
    }

    public final boolean isRecyclable() {
        return (this.flags & FLAG_NOT_RECYCLABLE) == 0;
    }

    public final boolean isRemoved() {
        return (this.flags & FLAG_REMOVED) != 0;
    }
}
