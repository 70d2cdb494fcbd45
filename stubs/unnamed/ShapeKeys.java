// Stand-in for Material 3's shape key tokens: the shape a component takes from the theme; the
// bottom sheet's is extra-large (28 dp) at its top corners only.
package unnamed;

public enum ShapeKeys {
    sheet(new CornerShape(28f, 28f, 0f, 0f));

    public final CornerShape shape;

    ShapeKeys(CornerShape shape) {
        this.shape = shape;
    }
}
