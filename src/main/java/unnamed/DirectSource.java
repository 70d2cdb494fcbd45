package unnamed;

/** A clip, by its slug: its thumbnail comes from the clip's own data. */
public final class DirectSource extends ImageSource {
    public final String slug;

    public DirectSource(String slug) {
        this.slug = slug;
    }
}
