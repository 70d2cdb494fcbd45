package unnamed;

/**
 * A further link of a channel's links sheet, below the donation sources and social links: a title
 * and the page it opens.
 */
public final class ExtraItem {
    public final String title;
    public final String url;

    public ExtraItem(String title, String url) {
        this.title = title;
        this.url = url;
    }
}
