package unnamed;

/** A panel under a channel's page: its id and what it shows (any part may be missing). */
public final class ChannelPanel {
    public final String id;
    public final String title;
    public final String description;
    public final String imageUrl;
    public final String linkUrl;

    public ChannelPanel(String id, String title, String description, String imageUrl, String linkUrl) {
        this.id = id;
        this.title = title;
        this.description = description;
        this.imageUrl = imageUrl;
        this.linkUrl = linkUrl;
    }
}
