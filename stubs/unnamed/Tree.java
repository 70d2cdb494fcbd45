// Stand-in for the Compose UI toolkit's Placeable.PlacementScope under a renamed name: the scope a
// layout's placement block runs in; placing a child records its position on the child.
package unnamed;

public class Tree {
    public LayoutDirection layoutDirection = LayoutDirection.Ltr;

    /** place(placeable, x, y). */
    public static void place(Tree scope, MeasuredItem item, int x, int y) {
        item.position = Alignment.pack(x, y);
    }

    /** place(placeable, position): the position is an IntOffset (x high, y low). */
    public static void setOffset(Tree scope, MeasuredItem item, long position) {
        item.position = position;
    }
}
