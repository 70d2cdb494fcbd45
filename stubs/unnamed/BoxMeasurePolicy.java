// Stand-in for the Compose foundation's BoxMeasurePolicy: where a box puts its children, and
// whether they take its minimum size.
package unnamed;

public final class BoxMeasurePolicy implements BoxPolicy, MeasurePolicyRef, AlignedMeasurePolicy {
    public final Alignment alignment;
    public final boolean propagateMinConstraints;

    public BoxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        this.alignment = alignment;
        this.propagateMinConstraints = propagateMinConstraints;
    }

    /** The policy of a box with these settings; the top-start ones are shared, as Box caches them. */
    public static BoxMeasurePolicy of(Alignment alignment, boolean propagateMinConstraints) {
        if (BiasAlignment.TOP_START.equals(alignment)) {
            return propagateMinConstraints ? TOP_START_PROPAGATE : TOP_START;
        }
        return new BoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    static final BoxMeasurePolicy TOP_START = new BoxMeasurePolicy(BiasAlignment.TOP_START, false);
    static final BoxMeasurePolicy TOP_START_PROPAGATE = new BoxMeasurePolicy(BiasAlignment.TOP_START, true);

    @Override
    public boolean equals(Object other) {
        return other instanceof BoxMeasurePolicy && ((BoxMeasurePolicy) other).alignment.equals(alignment)
                && ((BoxMeasurePolicy) other).propagateMinConstraints == propagateMinConstraints;
    }

    @Override
    public int hashCode() {
        return alignment.hashCode() * 31 + Boolean.hashCode(propagateMinConstraints);
    }

    @Override
    public String toString() {
        return "BoxMeasurePolicy(alignment=" + alignment + ", propagateMinConstraints=" + propagateMinConstraints + ")";
    }
}
