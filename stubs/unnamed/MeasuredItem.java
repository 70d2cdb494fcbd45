// Stand-in for the Compose UI toolkit's Placeable: a measured child with its size (x = width,
// y = height) and its parent data.
package unnamed;

public class MeasuredItem {
    /** Measured width. */
    public int x;
    /** Measured height. */
    public int y;
    public Object parentData;

    /** Placeable.measuredWidth: the width it was measured to. */
    public int measuredWidth() {
        return x;
    }

    /** Placeable.measuredHeight: the height it was measured to. */
    public int measuredHeight() {
        return y;
    }

    public Object getParentData() {
        return parentData;
    }
}
