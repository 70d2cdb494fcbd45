// Stand-in for the Compose foundation's ColumnKt.columnMeasurePolicy under the holder name the
// sign-in sheet gives it.
package unnamed;

public final class StackLayout {
    private StackLayout() {
    }

    public static StackMeasurePolicy a(jf verticalArrangement, sn horizontalAlignment, tc1 composer, int changed) {
        return t80.a(verticalArrangement, horizontalAlignment, composer, changed);
    }
}
