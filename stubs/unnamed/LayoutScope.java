// Stand-in for the Compose UI toolkit's MeasureScope under a renamed name: the receiver of a
// layout's measure block; the callers here pass it on without reading it.
package unnamed;

public interface LayoutScope {
}
