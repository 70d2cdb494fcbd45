package unnamed;

/** A clip link, by its slug. */
public final class ClipResult extends CommonUtilsKt {
    public final String slug;

    public ClipResult(String slug) {
        this.slug = slug;
    }
}
