// Stand-in for the Compose foundation's RowKt under its obfuscated name.
package unnamed;

public final class ml3 {
    private ml3() {
    }

    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, changed). */
    public static RowMeasurePolicy a(hf horizontalArrangement, tn verticalAlignment, tc1 composer, int changed) {
        // Policies are compared by value when set on a node, so a new equal one changes nothing.
        return RowMeasurePolicy.of(horizontalArrangement, verticalAlignment);
    }
}
