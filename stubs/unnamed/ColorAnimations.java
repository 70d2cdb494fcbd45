// Stand-in for Compose animation's animateColorAsState: the colour kept in an AnimatedValue in the
// caller's group, moved to each new target.
package unnamed;

public final class ColorAnimations {
    private ColorAnimations() {
    }

    /** animateColorAsState(target, spec, label): a ColorValue state following target. */
    public static AnimatedValue animateColor(long target, Object spec, String label, UiComposer composer) {
        composer.startReplaceGroup(-451899108);
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.Empty) {
            remembered = new AnimatedValue(new ColorValue(target), null, null, 4);
            composer.updateRememberedValue(remembered);
        }
        AnimatedValue animated = (AnimatedValue) remembered;
        if (((ColorValue) animated.getValue()).value != target) {
            animated.snapTo(new ColorValue(target));
        }
        composer.endReplaceGroup();
        return animated;
    }
}
