package unnamed;

/** A range between two thresholds, and whether it is on. */
public final class Range {
    public final Threshold from;
    public final Threshold to;
    public final boolean enabled;

    public Range(Threshold from, Threshold to, boolean enabled) {
        this.from = from;
        this.to = to;
        this.enabled = enabled;
    }
}
