// Stand-in for the Compose foundation's ColumnKt.columnMeasurePolicy under the holder name the PLUS
// and spinner rows give it.
package unnamed;

public final class AnimationsHelper {
    private AnimationsHelper() {
    }

    public static ColumnPolicy columnPolicy(jf verticalArrangement, sn horizontalAlignment, tc1 composer, int changed) {
        return t80.a(verticalArrangement, horizontalAlignment, composer, changed);
    }
}
