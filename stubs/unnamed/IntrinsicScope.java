// Stand-in for the Compose UI toolkit's IntrinsicMeasureScope: the density and layout direction an
// intrinsic query runs with.
package unnamed;

public interface IntrinsicScope extends MeasureScope {
}
