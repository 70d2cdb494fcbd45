// Stand-in for the Compose foundation's Box(Modifier.border(Dp.Hairline, color, shape)): one node
// with a hairline border of the colour in the shape.
package unnamed;

public final class BorderRenderer {
    private BorderRenderer() {
    }

    /** An empty box bordered in color (a packed Color) along shape; width 0 is the hairline. */
    public static void render(Object shape, long color, tc1 composer, int changed) {
        BoxLayouts.emptyBox(ModifierCompanion.INSTANCE.then(new BorderElement(0.0F, color, shape)), composer, 0);
    }
}
