// Stand-in for the renamed ItemAnimator.ItemHolderInfo of androidx.recyclerview: an item's bounds at one moment.
package unnamed;

import android.view.View;

public final class ItemLayoutInfo {
    public int left;
    public int top;
    public int right;
    public int bottom;

    public ItemLayoutInfo(View view) {
        this.left = view.getLeft();
        this.top = view.getTop();
        this.right = view.getRight();
        this.bottom = view.getBottom();
    }
}
