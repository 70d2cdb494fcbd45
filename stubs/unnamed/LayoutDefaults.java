// Stand-in for the Compose foundation's rememberBoxMeasurePolicy under another renamed holder: Layouts.boxPolicy.
package unnamed;

public final class LayoutDefaults {
    private LayoutDefaults() {
    }

    public static BoxMeasurePolicy rowMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return Layouts.boxPolicy(alignment, propagateMinConstraints);
    }
}
