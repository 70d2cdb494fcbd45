package unnamed;

/** What sharing a channel hands on: a title and the channel's address. */
public final class ShareData {
    public final String title;
    public final String url;

    public ShareData(String title, String url) {
        this.title = title;
        this.url = url;
    }
}
