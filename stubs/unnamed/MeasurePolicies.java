// Stand-in for the Compose foundation's rowMeasurePolicy under the holder name the offer row gives
// it: hands on to ml3.
package unnamed;

public final class MeasurePolicies {
    private MeasurePolicies() {
    }

    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment). */
    public static RowMeasurePolicy rowPolicy(hf horizontalArrangement, tn verticalAlignment, tc1 composer, int changed) {
        return ml3.a(horizontalArrangement, verticalAlignment, composer, changed);
    }
}
