// Stand-in for Compose animation's fadeIn/fadeOut.
package unnamed;

public final class Transitions {
    private Transitions() {
    }

    /** fadeIn(animationSpec, initialAlpha)$default: bit 2 of mask starts from alpha 0. */
    public static FadeTransition fadeIn(Object spec, int mask) {
        return new FadeTransition(spec, 0f, true);
    }

    /** fadeOut(animationSpec, targetAlpha)$default: bit 2 of mask ends at alpha 0. */
    public static FadeTransition fadeOut(Object spec, int mask) {
        return new FadeTransition(spec, 0f, false);
    }
}
