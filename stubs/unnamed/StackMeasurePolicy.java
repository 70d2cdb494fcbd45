// Stand-in for the Compose foundation's column measure policy as the type the sign-in sheet holds it
// under; ColumnMeasurePolicy is the one class behind it.
package unnamed;

public interface StackMeasurePolicy extends ColumnPolicy {
}
