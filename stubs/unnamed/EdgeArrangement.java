// Stand-in for the Compose foundation's Arrangement.Start/Top and End/Bottom: children packed
// against one edge, with no space between them.
package unnamed;

public final class EdgeArrangement implements hf, jf, ColumnArrangement, HorizontalArrangement, VerticalArrangement, ArrangementSpec {
    public static final EdgeArrangement START = new EdgeArrangement(false, "Start");
    public static final EdgeArrangement TOP = new EdgeArrangement(false, "Top");
    public static final EdgeArrangement END = new EdgeArrangement(true, "End");
    public static final EdgeArrangement BOTTOM = new EdgeArrangement(true, "Bottom");

    /** Packed against the end (right to left: the left) or bottom edge. */
    public final boolean atEnd;
    public final String name;

    EdgeArrangement(boolean atEnd, String name) {
        this.atEnd = atEnd;
        this.name = name;
    }

    @Override
    public float getSpacing() {
        return 0f;
    }

    @Override
    public void arrange(int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] out) {
        boolean reversed = layoutDirection == LayoutDirection.Rtl;
        place(totalSize, sizes, atEnd != reversed, reversed, out);
    }

    @Override
    public void arrange(int totalSize, int[] sizes, int[] out) {
        place(totalSize, sizes, atEnd, false, out);
    }

    /** Lays sizes one after the other from the start or against the end; reversed runs right to left. */
    static void place(int totalSize, int[] sizes, boolean atEnd, boolean reversed, int[] out) {
        int used = 0;
        for (int size : sizes) {
            used += size;
        }
        int position = atEnd ? totalSize - used : 0;
        if (!reversed) {
            for (int i = 0; i < sizes.length; i++) {
                out[i] = position;
                position += sizes[i];
            }
        } else {
            for (int i = sizes.length - 1; i >= 0; i--) {
                out[i] = position;
                position += sizes[i];
            }
        }
    }

    @Override
    public String toString() {
        return "Arrangement#" + name;
    }
}
