package unnamed;

/**
 * One badge on a user's card: its set and version, the image, a description (empty when the
 * source gives none) and the title.
 */
public final class ChatBadge {
    public final String setId;
    public final String version;
    public final String imageUrl;
    public final String description;
    public final String title;

    public ChatBadge(String setId, String version, String imageUrl, String description, String title) {
        this.setId = setId;
        this.version = version;
        this.imageUrl = imageUrl;
        this.description = description;
        this.title = title;
    }

    /** "setID/version", the key BadgeRepository stores the badge under; duplicates share it. */
    public final String key() {
        return this.setId + "/" + this.version;
    }
}
