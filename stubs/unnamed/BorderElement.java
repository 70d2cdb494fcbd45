// Stand-in for the Compose foundation's BorderModifierNodeElement: a solid border of a width (dp)
// and colour around a node, in a shape.
package unnamed;

public final class BorderElement extends DataElement {
    public final float width;
    public final long color;
    public final Object shape;

    public BorderElement(float width, long color, Object shape) {
        this.width = width;
        this.color = color;
        this.shape = shape;
    }

    @Override
    public Object[] data() {
        return new Object[] {width, Colors.toString(color), shape};
    }
}
