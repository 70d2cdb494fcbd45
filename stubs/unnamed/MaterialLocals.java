// Stand-in for Material 3's composition locals: LocalShapes, whose default is the sheet's theme
// shape.
package unnamed;

public final class MaterialLocals {
    public static final ShapeHolder shapes = new ShapeHolder(() -> ShapeKeys.sheet.shape, (byte) 0);

    private MaterialLocals() {
    }
}
