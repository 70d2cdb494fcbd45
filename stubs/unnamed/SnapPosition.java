// Stand-in for the Compose foundation's SnapPosition: where in the viewport a page snaps to (the start, centre or end, as a fraction of the free space).
package unnamed;

public final class SnapPosition {
    public final float fraction;

    public SnapPosition(float fraction) {
        this.fraction = fraction;
    }
}
