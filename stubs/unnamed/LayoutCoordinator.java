// Stand-in for the Compose UI toolkit's NodeCoordinator as a layout pass measures and places it:
// the constraints it was measured with, where it was placed (with its z index and layer block),
// its lookahead delegate (null outside a lookahead scope) and the offset between the apparent and
// the real position.
package unnamed;

public class LayoutCoordinator {
    public LookaheadDelegate lookaheadDelegate;
    public long apparentToRealOffset;
    public long measuredConstraints;
    public long position;
    public float zIndex;
    public Callback layerBlock;
    public boolean placed;

    public void measure(long constraints) {
        measuredConstraints = constraints;
    }

    public void placeAt(long position, float zIndex, Callback layerBlock) {
        this.position = position;
        this.zIndex = zIndex;
        this.layerBlock = layerBlock;
        this.placed = true;
    }
}
