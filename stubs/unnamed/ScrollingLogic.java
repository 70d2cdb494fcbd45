// Stand-in for the Compose foundation's ScrollingLogic: a scrollable's settings along its axis, with
// the sign flip a reversed scrollable applies to deltas and velocities.
package unnamed;

public final class ScrollingLogic {
    public final Axis orientation;
    public final boolean reverseDirection;
    public final FlingBehavior flingBehavior;

    public ScrollingLogic(Axis orientation, boolean reverseDirection, FlingBehavior flingBehavior) {
        this.orientation = orientation;
        this.reverseDirection = reverseDirection;
        this.flingBehavior = flingBehavior;
    }

    public float reverseIfNeeded(float value) {
        return reverseDirection ? -value : value;
    }
}
