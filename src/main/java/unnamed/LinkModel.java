package unnamed;

/** A link as a card shows it: the page's title and its address. */
public final class LinkModel {
    public final String title;
    public final String url;

    public LinkModel(String title, String url) {
        this.title = title;
        this.url = url;
    }
}
