// Stand-in for the Compose foundation's RowKt.rowMeasurePolicy under the names its callers give it.
package unnamed;

public final class RowPolicies {
    private RowPolicies() {
    }

    public static RowMeasurePolicy rowPolicy(hf horizontalArrangement, tn verticalAlignment, tc1 composer, int changed) {
        return ml3.a(horizontalArrangement, verticalAlignment, composer, changed);
    }

    public static RowMeasurePolicy of(hf horizontalArrangement, tn verticalAlignment, tc1 composer, int changed) {
        return ml3.a(horizontalArrangement, verticalAlignment, composer, changed);
    }

    public static RowMeasurePolicy rowMeasurePolicy(hf horizontalArrangement, tn verticalAlignment, tc1 composer, int changed) {
        return ml3.a(horizontalArrangement, verticalAlignment, composer, changed);
    }

    /** A box policy (alignment, propagateMinConstraints) under the name the chat panels call. */
    public static BoxMeasurePolicy rowPolicy(Alignment alignment, boolean propagateMinConstraints) {
        return BoxLayouts.measurePolicy(alignment, propagateMinConstraints);
    }
}
