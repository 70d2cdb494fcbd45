// Stand-in for the Compose foundation's Column.kt under its own name; ColumnPolicies does the work.
package unnamed;

public final class ColumnKt {
    private ColumnKt() {
    }

    public static ColumnMeasurePolicy columnMeasurePolicy(jf verticalArrangement, sn horizontalAlignment, tc1 composer, int changed) {
        return ColumnPolicies.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }

    /** columnMeasurePolicy(arrangement, alignment): the (shared when default) column policy. */
    public static ColumnMeasurePolicy rememberColumnPolicy(jf verticalArrangement, sn horizontalAlignment, tc1 composer, int changed) {
        return ColumnMeasurePolicy.of(verticalArrangement, horizontalAlignment);
    }
}
