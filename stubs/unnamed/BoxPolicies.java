// Stand-in for the Compose foundation's maybeCachedBoxMeasurePolicy under a readable renamed name.
package unnamed;

public final class BoxPolicies {
    private BoxPolicies() {
    }

    /** The same, under the name the subscription sheet calls. */
    public static BoxMeasurePolicy boxPolicy(Alignment alignment, boolean propagateMinConstraints) {
        return BoxLayouts.measurePolicy(alignment, propagateMinConstraints);
    }

    public static BoxMeasurePolicy of(Alignment alignment, boolean propagateMinConstraints) {
        return BoxLayouts.measurePolicy(alignment, propagateMinConstraints);
    }
}
