// Stand-in for the Compose foundation's BoxKt under its obfuscated name.
package unnamed;

public final class tp {
    private tp() {
    }

    /** maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints). */
    public static BoxMeasurePolicy c(Alignment alignment, boolean propagateMinConstraints) {
        return BoxMeasurePolicy.of(alignment, propagateMinConstraints);
    }
}
