package unnamed;

/** A clip, by its slug: what its link opens (the clip viewer) and what that shares and copies. */
public final class DirectSource extends ImageSource {
    public final String slug;

    public DirectSource(String slug) {
        this.slug = slug;
    }
}
