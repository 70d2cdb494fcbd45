package unnamed;

/** A web address shown as it is (also a post not fetched yet). */
public final class UrlSource extends ImageSource {
    public final String url;

    public UrlSource(String url) {
        this.url = url;
    }
}
