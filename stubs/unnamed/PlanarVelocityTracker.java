// Stand-in for the Compose UI toolkit's two-axis velocity tracker: one one-axis tracker for x and
// one for y.
package unnamed;

public final class PlanarVelocityTracker {
    public final AxisVelocityTracker xTracker = new AxisVelocityTracker();
    public final AxisVelocityTracker yTracker = new AxisVelocityTracker();
    /** The same trackers under the names the wheel scroll reads them by. */
    public final AxisVelocityTracker horizontal = xTracker;
    public final AxisVelocityTracker vertical = yTracker;
}
