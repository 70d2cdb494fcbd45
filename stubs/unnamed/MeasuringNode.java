// Stand-in for the Compose UI toolkit's LayoutModifierNode: measures its wrapped child and sizes
// itself; canReuseMeasure tells whether an earlier result may stand.
package unnamed;

public interface MeasuringNode {
    SessionSource measure(LayoutScope measureScope, ItemMeasurable measurable, long constraints);

    boolean canReuseMeasure();
}
