// Stand-in for the Compose foundation's RowKt.rowMeasurePolicy under another renamed holder.
package unnamed;

public final class RowLayouts {
    private RowLayouts() {
    }

    public static RowMeasurePolicy rowMeasurePolicy(hf horizontalArrangement, tn verticalAlignment, tc1 composer, int changed) {
        return ml3.a(horizontalArrangement, verticalAlignment, composer, changed);
    }

    public static RowMeasurePolicy policy(hf horizontalArrangement, tn verticalAlignment, tc1 composer, int changed) {
        return ml3.a(horizontalArrangement, verticalAlignment, composer, changed);
    }
}
