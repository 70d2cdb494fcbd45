// Stand-in for the Compose foundation's RowKt.rowMeasurePolicy under the holder name the stream
// panels give it.
package unnamed;

public final class Rows {
    private Rows() {
    }

    public static RowPolicy rowPolicy(hf horizontalArrangement, tn verticalAlignment, tc1 composer, int changed) {
        return RowPolicies.rowPolicy(horizontalArrangement, verticalAlignment, composer, changed);
    }
}
