// Stand-in for the image loader's composables under the holder name the settings screens give them: a round avatar (Avatars) and a picture loaded from its URL (ls1).
package unnamed;

public final class ImageKt {
    private ImageKt() {
    }

    public static void avatar(String url, float size, String name, boolean ring, Modifier modifier, tc1 composer, int changed, int defaults) {
        Avatars.avatar(url, size, name, ring, modifier, composer, changed, defaults);
    }

    public static void networkImage(String url, Modifier modifier, tc1 composer, int changed) {
        ls1.h(url, modifier, composer, changed);
    }
}
