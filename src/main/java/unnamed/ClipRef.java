package unnamed;

/** A link to a clip, by its slug. */
public final class ClipRef extends ActionRef {
    public final String slug;

    public ClipRef(String slug) {
        this.slug = slug;
    }

    @Override
    public String key() {
        return "c:" + slug;
    }

    // A message lists each link once
    @Override
    public boolean equals(Object other) {
        return other instanceof ClipRef && slug.equals(((ClipRef) other).slug);
    }

    @Override
    public int hashCode() {
        return slug.hashCode();
    }
}
