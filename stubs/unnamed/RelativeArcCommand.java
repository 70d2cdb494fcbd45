// Stand-in for the Compose vector graphics' PathNode.RelativeArcTo: an elliptic arc to the offset (dx, dy),
// with its radii, the ellipse's rotation, and which of the four candidate arcs is meant.
package unnamed;

public final class RelativeArcCommand extends PathCommand {
    public final float horizontalRadius;
    public final float verticalRadius;
    public final float rotation;
    public final boolean largeArc;
    public final boolean sweep;
    public final float dx;
    public final float dy;

    public RelativeArcCommand(float horizontalRadius, float verticalRadius, float rotation, boolean largeArc, boolean sweep, float dx,
            float dy) {
        super(false, false);
        this.horizontalRadius = horizontalRadius;
        this.verticalRadius = verticalRadius;
        this.rotation = rotation;
        this.largeArc = largeArc;
        this.sweep = sweep;
        this.dx = dx;
        this.dy = dy;
    }
}
