package unnamed;

/**
 * A GIF a message carries in its "gifs" tag: the code-point range of its link in the text, with the
 * GIF's id and its media URL as the GIF row under the message shows them (a GifItem, its size unknown).
 */
public final class GifRef extends GifItem {
    // Ids of the GIF host are letters and digits.
    public static final PatternMatcher ID_PATTERN = new PatternMatcher("^[0-9A-Za-z]{1,64}$");

    public final int start;
    public final int end;

    public GifRef(int start, int end, String id, String url) {
        super(id, url, 0, 0);
        this.start = start;
        this.end = end;
    }
}
