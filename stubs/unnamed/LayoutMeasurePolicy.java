// Stand-in for the Compose UI toolkit's MeasurePolicy under the name the offer row keeps a row's
// policy by (RowMeasurePolicy is one).
package unnamed;

public interface LayoutMeasurePolicy {
}
