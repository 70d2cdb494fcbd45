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
}
