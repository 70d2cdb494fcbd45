// Stand-in for the Compose UI toolkit's MeasureScope under a renamed name: the receiver of a
// layout's measure block (its density, layout direction and measure result).
package unnamed;

public interface LayoutScope extends MeasureScopeBase {
}
