// Stand-in for the Compose foundation's ColumnKt.columnMeasurePolicy under another renamed holder.
package unnamed;

public final class ColumnLayouts {
    private ColumnLayouts() {
    }

    public static ColumnMeasurePolicy columnMeasurePolicy(jf verticalArrangement, sn horizontalAlignment, tc1 composer, int changed) {
        return t80.a(verticalArrangement, horizontalAlignment, composer, changed);
    }

    public static ColumnMeasurePolicy policy(jf verticalArrangement, sn horizontalAlignment, tc1 composer, int changed) {
        return t80.a(verticalArrangement, horizontalAlignment, composer, changed);
    }
}
