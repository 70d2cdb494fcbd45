// Stand-in for the Compose vector graphics' PathNode.ArcTo: an elliptic arc to the point (x, y),
// with its radii, the ellipse's rotation, and which of the four candidate arcs is meant.
package unnamed;

public final class ArcCommand extends PathCommand {
    public final float horizontalRadius;
    public final float verticalRadius;
    public final float rotation;
    public final boolean largeArc;
    public final boolean sweep;
    public final float x;
    public final float y;

    public ArcCommand(float horizontalRadius, float verticalRadius, float rotation, boolean largeArc, boolean sweep, float x,
            float y) {
        super(false, false);
        this.horizontalRadius = horizontalRadius;
        this.verticalRadius = verticalRadius;
        this.rotation = rotation;
        this.largeArc = largeArc;
        this.sweep = sweep;
        this.x = x;
        this.y = y;
    }
}
