package unnamed;

/**
 * One chat badge version as BadgeRepository keeps it under "setID/version": the image and the
 * title shown for it.
 */
public final class BadgeSet {
    public final String imageUrl;
    public final String title;

    public BadgeSet(String imageUrl, String title) {
        this.imageUrl = imageUrl;
        this.title = title;
    }
}
