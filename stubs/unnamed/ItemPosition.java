// Stand-in for RecyclerView's ItemAnimator.ItemHolderInfo: where an item's view was (its bounds)
// before or after a layout.
package unnamed;

public final class ItemPosition {
    public int left;
    public int top;
    public int right;
    public int bottom;
}
