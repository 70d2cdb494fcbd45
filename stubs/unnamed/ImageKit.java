// Stand-in for the image loader's composables (AsyncImage, an asset image, an avatar) under the
// holder name the channel screens give them: leaf nodes that keep the source; nothing is fetched
// or drawn here.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ImageKit {
    private ImageKit() {
    }

    /**
     * AsyncImage by URL: url when given, else fallbackUrl. placeholderUrl is shown while loading
     * and onLoaded hears of a finished load; both only shape loading.
     */
    public static void asyncImage(String url, String fallbackUrl, Modifier modifier, boolean fit, double crossfadeMillis,
            boolean memoryCache, String placeholderUrl, Function1 onLoaded, UiComposer composer, int changed, int defaults) {
        Images.remoteImage(url != null ? url : fallbackUrl, placeholderUrl, modifier, fit, crossfadeMillis, memoryCache,
                onLoaded, null, composer, 0, 0);
    }

    /** An image from the app's assets ("asset://path"). */
    public static void assetImage(String uri, Modifier modifier, UiComposer composer, int changed) {
        ls1.h(uri, modifier, composer, changed);
    }

    /** A round avatar of size dp: the picture at url, or the name's initial while there is none. */
    public static void avatarImage(String url, float size, String name, boolean ring, Modifier modifier, UiComposer composer,
            int changed, int defaults) {
        Avatars.avatar(url, size, name, ring, modifier, composer, changed, defaults);
    }
}
