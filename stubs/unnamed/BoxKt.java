// Stand-in for the Compose foundation's Box.kt under its own name; BoxLayouts does the work.
// The compiled layouts also read Arrangement.Top/Start and Composer.materialize here.
package unnamed;

public final class BoxKt {
    /** Arrangement.Top and Arrangement.Start, read from this holder by the compiled layouts. */
    public static final EdgeArrangement top = EdgeArrangement.TOP;
    public static final EdgeArrangement start = EdgeArrangement.START;

    private BoxKt() {
    }

    /** Composer.materialize(modifier): composed elements replaced by the chains they make. */
    public static UiModifier materializeModifier(tc1 composer, Modifier modifier) {
        return LayoutHelpers.materializeModifier(composer, modifier);
    }

    /** The Box measure policy for the alignment (one shared policy per alignment). */
    public static BoxMeasurePolicy maybeCachedBoxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return BoxLayouts.measurePolicy(alignment, propagateMinConstraints);
    }
}
