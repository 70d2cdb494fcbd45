// Stand-in for the Compose foundation's ColumnMeasurePolicy: a column's vertical arrangement and
// horizontal alignment of its children.
package unnamed;

import java.util.Objects;

public final class ColumnMeasurePolicy implements ColumnPolicy, Placement, StackMeasurePolicy {
    /** Column's defaults (Arrangement.Top, Alignment.Start). */
    public static final ColumnMeasurePolicy DEFAULT = new ColumnMeasurePolicy(EdgeArrangement.TOP, HorizontalBias.START);

    public final jf verticalArrangement;
    public final sn horizontalAlignment;
    /** The cross-axis position of a child: horizontalAlignment, left to right. */
    public final Sizer sizer;

    public ColumnMeasurePolicy(jf verticalArrangement, sn horizontalAlignment) {
        this.verticalArrangement = verticalArrangement;
        this.horizontalAlignment = horizontalAlignment;
        this.sizer = (size, space) -> horizontalAlignment.align(size, space, LayoutDirection.Ltr);
    }

    /** The policy for a column with these settings; the defaults share one policy, as Column does. */
    public static ColumnMeasurePolicy of(jf verticalArrangement, sn horizontalAlignment) {
        if (DEFAULT.verticalArrangement.equals(verticalArrangement) && DEFAULT.horizontalAlignment.equals(horizontalAlignment)) {
            return DEFAULT;
        }
        return new ColumnMeasurePolicy(verticalArrangement, horizontalAlignment);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ColumnMeasurePolicy
                && ((ColumnMeasurePolicy) other).verticalArrangement.equals(verticalArrangement)
                && ((ColumnMeasurePolicy) other).horizontalAlignment.equals(horizontalAlignment);
    }

    @Override
    public int hashCode() {
        return Objects.hash(verticalArrangement, horizontalAlignment);
    }

    @Override
    public String toString() {
        return "ColumnMeasurePolicy(verticalArrangement=" + verticalArrangement + ", horizontalAlignment=" + horizontalAlignment + ")";
    }
}
