// Stand-in for the Compose foundation's Image(bitmap) under a readable renamed holder.
package unnamed;

public final class Images {
    private Images() {
    }

    /**
     * Image(bitmap, contentDescription, modifier, alignment, ...)$default: one node showing the
     * bitmap, sized by the modifier.
     */
    public static void image(ImageBitmapRef bitmap, String contentDescription, Modifier modifier, Object alignment,
            UiComposer composer, int changed, int defaults) {
        if ((defaults & 4) != 0 || modifier == null) {
            modifier = ModifierCompanion.INSTANCE;
        }
        BoxLayouts.emptyBox(modifier.then(new ImageElement(bitmap, contentDescription)), composer, 0);
    }
}
