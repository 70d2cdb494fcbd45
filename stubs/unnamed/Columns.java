// Stand-in for the Compose foundation's ColumnKt.columnMeasurePolicy under the holder name the
// stream panels give it.
package unnamed;

public final class Columns {
    private Columns() {
    }

    public static ColumnPolicy columnPolicy(jf verticalArrangement, sn horizontalAlignment, tc1 composer, int changed) {
        return ColumnPolicies.columnPolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }
}
