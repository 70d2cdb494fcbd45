// Stand-in for the Compose foundation's column measure policy as the type the subscription sheet
// holds it under; ColumnMeasurePolicy is the one class behind it.
package unnamed;

public interface Placement extends ColumnPolicy {
}
