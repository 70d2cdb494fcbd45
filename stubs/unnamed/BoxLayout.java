// Stand-in for the Compose foundation's maybeCachedBoxMeasurePolicy under the holder name the
// sign-in sheet gives it.
package unnamed;

public final class BoxLayout {
    private BoxLayout() {
    }

    public static BoxMeasurePolicy c(Alignment alignment, boolean propagateMinConstraints) {
        return BoxLayouts.measurePolicy(alignment, propagateMinConstraints);
    }
}
