package unnamed;

/** A GIF posted in a chat line: its id on the GIF host, preview address and size in pixels. */
public class GifItem {
    public final String id;
    public final String previewUrl;
    public final int width;
    public final int height;

    public GifItem(String id, String previewUrl, int width, int height) {
        this.id = id;
        this.previewUrl = previewUrl;
        this.width = width;
        this.height = height;
    }
}
