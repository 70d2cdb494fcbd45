// Stand-in for the Compose foundation's ColumnKt under its obfuscated name.
package unnamed;

public final class t80 {
    private t80() {
    }

    /** columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed). */
    public static ColumnMeasurePolicy a(jf verticalArrangement, sn horizontalAlignment, tc1 composer, int changed) {
        // Policies are compared by value when set on a node, so a new equal one changes nothing.
        return ColumnMeasurePolicy.of(verticalArrangement, horizontalAlignment);
    }
}
