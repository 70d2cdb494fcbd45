package unnamed;

/**
 * A 7TV cosmetic's image: the https address of its WebP file and the title shown for it.
 */
public final class CosmeticImage {
    public final String url;
    public final String title;

    public CosmeticImage(String url, String title) {
        this.url = url;
        this.title = title;
    }
}
