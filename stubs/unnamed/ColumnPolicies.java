// Stand-in for the Compose foundation's ColumnKt.columnMeasurePolicy under the names its callers give it.
package unnamed;

public final class ColumnPolicies {
    private ColumnPolicies() {
    }

    public static ColumnMeasurePolicy columnPolicy(jf verticalArrangement, sn horizontalAlignment, tc1 composer, int changed) {
        return t80.a(verticalArrangement, horizontalAlignment, composer, changed);
    }

    public static ColumnMeasurePolicy of(jf verticalArrangement, sn horizontalAlignment, tc1 composer, int changed) {
        return t80.a(verticalArrangement, horizontalAlignment, composer, changed);
    }

    public static ColumnMeasurePolicy columnMeasurePolicy(jf verticalArrangement, sn horizontalAlignment, tc1 composer, int changed) {
        return t80.a(verticalArrangement, horizontalAlignment, composer, changed);
    }
}
