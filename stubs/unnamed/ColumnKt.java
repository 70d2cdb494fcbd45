// Stand-in for the Compose foundation's Column.kt under its own name; ColumnPolicies does the work.
package unnamed;

public final class ColumnKt {
    private ColumnKt() {
    }

    public static ColumnMeasurePolicy columnMeasurePolicy(jf verticalArrangement, sn horizontalAlignment, tc1 composer, int changed) {
        return ColumnPolicies.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }
}
