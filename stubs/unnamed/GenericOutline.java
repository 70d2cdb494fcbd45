// Stand-in for the Compose graphics toolkit's Outline.Generic: an outline given by any path.
package unnamed;

public final class GenericOutline extends ShapeOutline {
    public final Canvas2 path;

    public GenericOutline(Canvas2 path) {
        this.path = path;
    }

    @Override
    public Rect2 createState() {
        Bounds b = path.bounds();
        return new Rect2(b.left, b.top, b.right, b.bottom);
    }
}
