// Stand-in for the Compose foundation's Image(bitmap) under a readable renamed holder.
package unnamed;

public final class Images {
    private Images() {
    }

    /**
     * The image loader's image by URL with its options (placeholder, crossfade, caching, error
     * content)$default: a leaf node that keeps the URL; the options only shape loading and drawing,
     * and nothing is fetched or drawn here. A null modifier (bit 4 of defaults) is the empty modifier.
     */
    public static void remoteImage(String url, Object placeholder, Modifier modifier, boolean fit, double crossfadeMillis,
            boolean memoryCache, Object onError, Object errorContent, UiComposer composer, int changed, int defaults) {
        if ((defaults & 4) != 0 || modifier == null) {
            modifier = ModifierCompanion.INSTANCE;
        }
        ls1.h(url, modifier, composer, changed);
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
