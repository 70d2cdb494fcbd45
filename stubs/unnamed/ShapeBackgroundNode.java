// Stand-in for the Compose foundation's BackgroundNode: the shape a background is drawn in and its outline at the last draw's size.
package unnamed;

public final class ShapeBackgroundNode {
    public final CornerShape shape;
    public ShapeOutline outline;

    public ShapeBackgroundNode(CornerShape shape) {
        this.shape = shape;
    }
}
