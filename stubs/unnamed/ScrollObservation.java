// Stand-in for the Compose UI toolkit's ScrollObservationScope: one semantics node's horizontal and vertical scroll ranges and their values at the last report.
package unnamed;

public final class ScrollObservation {
    public final int slot;
    public FloatProvider xProvider;
    public FloatProvider yProvider;
    public Float lastX;
    public Float lastY;

    public ScrollObservation(int slot) {
        this.slot = slot;
    }
}
