// Stand-in for the Compose UI toolkit's Placeable: a measured child with its size (x = width,
// y = height), its parent data, and where its parent placed it.
package unnamed;

public class MeasuredItem {
    /** Measured width. */
    public int x;
    /** Measured height. */
    public int y;
    public Object parentData;
    /** Where the last placement put it (IntOffset, x high, y low). */
    public long position;

    public Object getParentData() {
        return parentData;
    }
}
