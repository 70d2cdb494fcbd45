// Stand-in for the Compose foundation's lazy list state as the scrollable modifier's ScrollableState:
// the list state it scrolls.
package unnamed;

public final class OrientationSource {
    public final MeasureConfig state;

    public OrientationSource(MeasureConfig state) {
        this.state = state;
    }
}
