// Stand-in for the Compose foundation's Modifier.background and BoxWithConstraints under the holder
// name the channel screens give them.
package unnamed;

public final class BoxHelpers {
    private BoxHelpers() {
    }

    /** Modifier.background(color): the node filled with color. */
    public static UiModifier background(Modifier modifier, long color) {
        return Backgrounds.background(modifier, color);
    }

    /** BoxWithConstraints(modifier, contentAlignment, propagateMinConstraints, content)$default. */
    public static void boxWithConstraints(Modifier modifier, Object contentAlignment, RememberedLambda content, UiComposer composer,
            int changed, int defaults) {
        composer.startReplaceGroup(-1540335097);
        Layouts.start(composer, modifier, BoxLayouts.measurePolicy(BiasAlignment.TOP_START, false));
        content.d(null, composer, Integer.valueOf(0));
        Layouts.end(composer);
        composer.endReplaceGroup();
    }
}
