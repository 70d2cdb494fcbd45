package unnamed;

/**
 * A GIF a message carries in its "gifs" tag: the code-point range of its link in the text, the
 * GIF's id and its media URL. The GIF row under the message shows these.
 */
public final class GifRef {
    // Ids of the GIF host are letters and digits.
    public static final PatternMatcher ID_PATTERN = new PatternMatcher("^[0-9A-Za-z]{1,64}$");

    public final int start;
    public final int end;
    public final String id;
    public final String url;

    public GifRef(int start, int end, String id, String url) {
        this.start = start;
        this.end = end;
        this.id = id;
        this.url = url;
    }
}
