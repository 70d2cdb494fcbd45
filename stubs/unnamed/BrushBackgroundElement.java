// Stand-in for the Compose foundation's BackgroundElement given a brush: a gradient drawn behind a
// node.
package unnamed;

public final class BrushBackgroundElement extends DataElement {
    public final Brush brush;

    public BrushBackgroundElement(Brush brush) {
        this.brush = brush;
    }

    @Override
    public Object[] data() {
        return new Object[] {brush};
    }
}
