// Stand-in for the Compose foundation's Box.kt under its own name; BoxLayouts does the work.
package unnamed;

public final class BoxKt {
    private BoxKt() {
    }

    /** The Box measure policy for the alignment (one shared policy per alignment). */
    public static BoxMeasurePolicy maybeCachedBoxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return BoxLayouts.measurePolicy(alignment, propagateMinConstraints);
    }
}
