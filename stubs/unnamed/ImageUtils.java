// Stand-in for the Compose foundation's Box helpers under the holder name the moderation menu
// gives them: a box without content and the box measure policy.
package unnamed;

public final class ImageUtils {
    private ImageUtils() {
    }

    /** Box(modifier) without content: the node keeps the modifier (size, background). */
    public static void drawIcon(Modifier modifier, Composer composer, int changed) {
        Boxes.box(modifier, composer, changed);
    }

    /** The box measure policy for children placed at alignment. */
    public static MeasurePolicy columnMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return BoxMeasurePolicy.of(alignment, propagateMinConstraints);
    }
}
