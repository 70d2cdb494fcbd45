// Stand-in for the Compose foundation's BoxKt under its readable renamed name.
package unnamed;

public final class BoxLayouts {
    private BoxLayouts() {
    }

    /** maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints). */
    public static BoxMeasurePolicy measurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return tp.c(alignment, propagateMinConstraints);
    }

    public static BoxMeasurePolicy boxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return tp.c(alignment, propagateMinConstraints);
    }

    /** Box(modifier) without content: one node sized by its modifier. */
    public static void emptyBox(Modifier modifier, tc1 composer, int changed) {
        Layouts.leaf(composer, modifier, EmptyBoxMeasurePolicy.INSTANCE);
    }
}
