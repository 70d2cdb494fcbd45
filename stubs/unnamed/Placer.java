// Stand-in for the Compose foundation's ColumnKt.columnMeasurePolicy under the holder name the
// subscription sheet gives it.
package unnamed;

public final class Placer {
    private Placer() {
    }

    public static Placement columnPolicy(jf verticalArrangement, sn horizontalAlignment, tc1 composer, int changed) {
        return t80.a(verticalArrangement, horizontalAlignment, composer, changed);
    }
}
