package unnamed;

/** A 7TV badge as BadgeParser reads it: the image to draw and the text shown on a long press. */
public final class SevenTvBadge {
    public final String id;
    public final String url;
    public final String tooltip;

    public SevenTvBadge(String id, String url, String tooltip) {
        this.id = id;
        this.url = url;
        this.tooltip = tooltip;
    }
}
