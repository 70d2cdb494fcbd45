package unnamed;

/** A chat filter rule: the word or pattern it matches (f), which also identifies it in a list. */
public final class FilterRule {
    public final String f;

    public FilterRule(String f) {
        this.f = f;
    }
}
