package unnamed;

/** One donation link: its platform icon key, name, optional title (shown instead of the name) and url. */
public final class LinkSource {
    public final String platform;
    public final String name;
    public final String title;
    public final String url;

    public LinkSource(String platform, String name, String title, String url) {
        this.platform = platform;
        this.name = name;
        this.title = title;
        this.url = url;
    }
}
