package unnamed;

/** A link to a post of the upload host, by its short code. */
public final class PostRef extends ActionRef {
    public final String id;

    public PostRef(String id) {
        this.id = id;
    }

    @Override
    public String key() {
        return "e:" + id;
    }

    // A message lists each link once
    @Override
    public boolean equals(Object other) {
        return other instanceof PostRef && id.equals(((PostRef) other).id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }
}
