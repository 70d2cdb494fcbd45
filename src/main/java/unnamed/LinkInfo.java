package unnamed;

/**
 * A web address found in a word: the characters before it, the address as written, the
 * characters after it, and the address to open (with a scheme added where it had none).
 */
public final class LinkInfo {
    public final String prefix;
    public final String text;
    public final String suffix;
    public final String url;

    public LinkInfo(String prefix, String text, String suffix, String url) {
        this.prefix = prefix;
        this.text = text;
        this.suffix = suffix;
        this.url = url;
    }

    @Override
    public String toString() {
        return "LinkInfo(prefix=" + prefix + ", text=" + text + ", suffix=" + suffix + ", url=" + url + ")";
    }
}
