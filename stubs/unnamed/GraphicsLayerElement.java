// Stand-in for the Compose toolkit's GraphicsLayerElement as Modifier.clip uses it: a layer that clips
// its content to a shape (null: the rectangle of its bounds), kept for a reader of the tree.
package unnamed;

public final class GraphicsLayerElement extends DataElement {
    public final Object shape;
    public final boolean clip;

    public GraphicsLayerElement(Object shape, boolean clip) {
        this.shape = shape;
        this.clip = clip;
    }

    @Override
    public Object[] data() {
        return new Object[] {shape, clip};
    }
}
