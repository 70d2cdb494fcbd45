// Stand-in for the Compose foundation's BackgroundElement: a colour (packed as the toolkit's Color)
// drawn behind a node in a shape.
package unnamed;

public final class BackgroundElement extends DataElement {
    public final long color;
    public final Object shape;
    public final float alpha;

    public BackgroundElement(long color, Object shape, float alpha) {
        this.color = color;
        this.shape = shape;
        this.alpha = alpha;
    }

    @Override
    public Object[] data() {
        return new Object[] {Colors.toString(color), shape, alpha};
    }
}
