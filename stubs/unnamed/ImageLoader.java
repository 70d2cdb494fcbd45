// Stand-in for the image loader's image by URL under the holder name the PLUS row gives it: a leaf
// node that keeps the URL; nothing is fetched or drawn here.
package unnamed;

public final class ImageLoader {
    private ImageLoader() {
    }

    /** AsyncImage(url, modifier). */
    public static void load(String url, Modifier modifier, tc1 composer, int changed) {
        ls1.h(url, modifier, composer, changed);
    }
}
