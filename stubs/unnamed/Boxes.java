// Stand-in for the Compose foundation's Box helpers under another renamed holder: the box measure
// policy and a box without content.
package unnamed;

public final class Boxes {
    private Boxes() {
    }

    /** Box(modifier) without content, under the name the stream preview calls. */
    public static void box(Modifier modifier, UiComposer composer, int changed) {
        BoxLayouts.emptyBox(modifier, composer, changed);
    }

    /** The box measure policy under the name the stream panels give it. */
    public static BoxPolicy measurePolicy(BiasAlignment alignment, boolean propagateMinConstraints) {
        return BoxLayouts.measurePolicy(alignment, propagateMinConstraints);
    }

    /** rememberBoxMeasurePolicy(alignment, propagateMinConstraints). */
    public static MeasurePolicyRef boxPolicy(Alignment alignment, boolean propagateMinConstraints) {
        return BoxLayouts.measurePolicy(alignment, propagateMinConstraints);
    }

    /** The same measure policy under the name other callers give it. */
    public static MeasurePolicyRef policy(Alignment alignment, boolean propagateMinConstraints) {
        return BoxLayouts.measurePolicy(alignment, propagateMinConstraints);
    }

    /** Box(modifier) without content. */
    public static void emptyBox(Modifier modifier, UiComposer composer, int changed) {
        BoxLayouts.emptyBox(modifier, composer, changed);
    }
}
