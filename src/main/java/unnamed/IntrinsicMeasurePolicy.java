/*
 * Supplies the four intrinsic-size queries on top of one measure method. Each query wraps the
 * measurable in an IntrinsicMeasureRequest tagged Min or Max and Width or Height. It then builds a
 * packed constraints long from the given size and measures inside a DensityWrapper that carries
 * the scope's layout direction. Finally it reads back one side of the result.
 */
package unnamed;

public interface IntrinsicMeasurePolicy extends MeasurePolicy {
    SessionSource measure(final LayoutScope context, final ItemMeasurable measurable, final long n);

    default int minIntrinsicHeight(final LayoutScope layoutScope, final ItemMeasurable itemMeasurable, final int n) {
        final IntrinsicMeasureRequest intrinsicMeasureRequest = new IntrinsicMeasureRequest(itemMeasurable, IntrinsicSize.Min, IntrinsicDimension.Height, (byte)2);
        // The height queries pass n as the second ConstraintsFactory.create argument and read
        // getHeight. The width queries pass n as the fourth argument with a different trailing
        // value and read getWidth.
        final long create = ConstraintsFactory.create(0, n, 0, 0, 13);
        final LayoutDirection layoutDirection = layoutScope.getLayoutDirection();
        return this.measure(new DensityWrapper(layoutScope, layoutDirection), intrinsicMeasureRequest, create).getHeight();
    }

    default int minIntrinsicWidth(final LayoutScope layoutScope, final ItemMeasurable itemMeasurable, final int n) {
        final IntrinsicMeasureRequest intrinsicMeasureRequest = new IntrinsicMeasureRequest(itemMeasurable, IntrinsicSize.Min, IntrinsicDimension.Width, (byte)2);
        final long create = ConstraintsFactory.create(0, 0, 0, n, 7);
        final LayoutDirection layoutDirection = layoutScope.getLayoutDirection();
        return this.measure(new DensityWrapper(layoutScope, layoutDirection), intrinsicMeasureRequest, create).getWidth();
    }

    /**
     * Apart from IntrinsicSize.Max, this matches minIntrinsicWidth exactly, so any difference
     * between min and max results must come from how measure handles the request.
     */
    default int maxIntrinsicWidth(final LayoutScope layoutScope, final ItemMeasurable itemMeasurable, final int n) {
        final IntrinsicMeasureRequest intrinsicMeasureRequest = new IntrinsicMeasureRequest(itemMeasurable, IntrinsicSize.Max, IntrinsicDimension.Width, (byte)2);
        final long create = ConstraintsFactory.create(0, 0, 0, n, 7);
        final LayoutDirection layoutDirection = layoutScope.getLayoutDirection();
        return this.measure(new DensityWrapper(layoutScope, layoutDirection), intrinsicMeasureRequest, create).getWidth();
    }

    default int maxIntrinsicHeight(final LayoutScope layoutScope, final ItemMeasurable itemMeasurable, final int n) {
        final IntrinsicMeasureRequest intrinsicMeasureRequest = new IntrinsicMeasureRequest(itemMeasurable, IntrinsicSize.Max, IntrinsicDimension.Height, (byte)2);
        final long create = ConstraintsFactory.create(0, n, 0, 0, 13);
        final LayoutDirection layoutDirection = layoutScope.getLayoutDirection();
        return this.measure(new DensityWrapper(layoutScope, layoutDirection), intrinsicMeasureRequest, create).getHeight();
    }
}
