// Stand-in for the Compose foundation's border settings as a content lambda holds them: the shape
// the border follows.
package unnamed;

public final class BorderSpec {
    public final Object shape;

    public BorderSpec(Object shape) {
        this.shape = shape;
    }
}
