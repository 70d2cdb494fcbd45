// Stand-in for the Compose UI toolkit's DefaultIntrinsicMeasurable: a child seen through one of its
// intrinsic sizes. Measuring it gives a placeable whose asked side is the child's intrinsic size
// for the other side's maximum, and whose other side is that maximum.
package unnamed;

public final class IntrinsicMeasureRequest implements ItemMeasurable {
    public final ItemMeasurable measurable;
    public final IntrinsicSize minMax;
    public final IntrinsicDimension widthHeight;
    public final byte kind;

    public IntrinsicMeasureRequest(ItemMeasurable measurable, IntrinsicSize minMax, IntrinsicDimension widthHeight,
            byte kind) {
        this.measurable = measurable;
        this.minMax = minMax;
        this.widthHeight = widthHeight;
        this.kind = kind;
    }

    @Override
    public Object parentData() {
        return measurable.parentData();
    }

    /** The child knows one intrinsic size a side here, so min and max ask the same. */
    @Override
    public Placeable measure(long constraints) {
        if (widthHeight == IntrinsicDimension.Width) {
            int maxHeight = ConstraintReader.maxHeight(constraints);
            return new Placeable(measurable.intrinsicWidth(maxHeight), maxHeight);
        }
        int maxWidth = ConstraintReader.maxWidth(constraints);
        return new Placeable(maxWidth, measurable.intrinsicHeight(maxWidth));
    }
}
