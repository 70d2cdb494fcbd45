package unnamed;

/** A link waiting to be opened in a custom tab. */
public final class PendingLink {
    public final String url;

    public PendingLink(String url) {
        this.url = url;
    }
}
