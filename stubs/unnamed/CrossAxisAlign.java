// Stand-in for the Compose foundation's CrossAxisAlignment.vertical: a flow row's items placed on
// each line by a vertical alignment.
package unnamed;

public final class CrossAxisAlign {
    public final VerticalAlign align;

    public CrossAxisAlign(VerticalAlign align) {
        this.align = align;
    }

    /** align: where a child of size goes in space (the alignment line is not read here). */
    public int measure(int space, int size, LayoutDirection layoutDirection, MeasuredItem item, int alignmentLine) {
        return align.align(size, space);
    }
}
