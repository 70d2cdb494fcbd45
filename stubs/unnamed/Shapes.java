// Stand-in for the Compose toolkit's shape constants and factories (RectangleShape, CircleShape,
// RoundedCornerShape).
package unnamed;

public final class Shapes {
    public static final CornerShape RECTANGLE = new CornerShape(0f, 0f, 0f, 0f);
    public static final CornerShape CIRCLE = new CornerShape(50f, 50f, 50f, 50f, true);

    private Shapes() {
    }

    /** RoundedCornerShape(radius). */
    public static CornerShape rounded(float radius) {
        return new CornerShape(radius, radius, radius, radius);
    }

    /** The theme's shape for a Material shape key. */
    public static CornerShape shapeOf(ShapeKeys key) {
        return key.shape;
    }
}
