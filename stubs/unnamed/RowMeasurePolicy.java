// Stand-in for the Compose foundation's RowMeasurePolicy: a row's horizontal arrangement and
// vertical alignment of its children.
package unnamed;

import java.util.Objects;

public final class RowMeasurePolicy implements RowPolicy, LayoutMeasurePolicy {
    /** Row's defaults (Arrangement.Start, Alignment.Top). */
    public static final RowMeasurePolicy DEFAULT = new RowMeasurePolicy(EdgeArrangement.START, VerticalBias.TOP);

    public final hf horizontalArrangement;
    public final tn verticalAlignment;

    public RowMeasurePolicy(hf horizontalArrangement, tn verticalAlignment) {
        this.horizontalArrangement = horizontalArrangement;
        this.verticalAlignment = verticalAlignment;
    }

    /** The policy for a row with these settings; the defaults share one policy, as Row does. */
    public static RowMeasurePolicy of(hf horizontalArrangement, tn verticalAlignment) {
        if (DEFAULT.horizontalArrangement.equals(horizontalArrangement) && DEFAULT.verticalAlignment.equals(verticalAlignment)) {
            return DEFAULT;
        }
        return new RowMeasurePolicy(horizontalArrangement, verticalAlignment);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RowMeasurePolicy
                && ((RowMeasurePolicy) other).horizontalArrangement.equals(horizontalArrangement)
                && ((RowMeasurePolicy) other).verticalAlignment.equals(verticalAlignment);
    }

    @Override
    public int hashCode() {
        return Objects.hash(horizontalArrangement, verticalAlignment);
    }

    @Override
    public String toString() {
        return "RowMeasurePolicy(horizontalArrangement=" + horizontalArrangement + ", verticalAlignment=" + verticalAlignment + ")";
    }
}
