// Stand-in for the Compose foundation's flow-row placement: puts one item of a line at its place.
package unnamed;

public final class PlacementHelper {
    private PlacementHelper() {
    }

    /**
     * Places item after the line's main-axis offset mainOffset plus the gap, at crossOffset; right
     * to left, the main-axis offset counts from the line's end (lineSize).
     */
    public static void placeChild(Tree scope, PlacedItem item, ItemMeasurable measurable, LayoutDirection direction,
            int mainOffset, int crossOffset, float gap) {
        int x = mainOffset + Math.round(gap);
        if (direction == LayoutDirection.Rtl) {
            x = -x - item.measuredWidth();
        }
        Tree.place(scope, item, x, crossOffset);
    }
}
