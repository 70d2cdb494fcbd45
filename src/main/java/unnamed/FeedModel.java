package unnamed;

/** An entry of a feed as its row shows it: a title and a line under it. */
public final class FeedModel {
    public final String title;
    public final String subtitle;

    public FeedModel(String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }
}
