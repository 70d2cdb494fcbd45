// Stand-in for the Compose graphics toolkit's Fill draw style.
package unnamed;

public final class FillStyle extends ShapeStyle {
    public static final FillStyle INSTANCE = new FillStyle();

    private FillStyle() {
    }
}
