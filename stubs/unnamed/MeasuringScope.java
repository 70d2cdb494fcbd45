// Stand-in for the Compose UI toolkit's MeasureScope as a flow row's measure block hands it on: the
// layout direction its children are placed in.
package unnamed;

public interface MeasuringScope extends LayoutScope {
}
