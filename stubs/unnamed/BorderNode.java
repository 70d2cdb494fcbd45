// Stand-in for the Compose foundation's BorderModifierNode: a border's width (dp), brush and shape, with its draw cache.
package unnamed;

public final class BorderNode extends Node {
    public float width;
    public SolidBrush brush;
    public CornerShape shape;
    /** Made on the first draw that needs a path or bitmap. */
    public BorderCache cache;

    public BorderNode(float width, SolidBrush brush, CornerShape shape) {
        this.width = width;
        this.brush = brush;
        this.shape = shape;
    }
}
