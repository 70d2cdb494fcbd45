// Stand-in for the Compose animation toolkit's standard easing (FastOutSlowInEasing), the curve a
// tween takes when given none.
package unnamed;

public final class EasingDefaults {
    /** FastOutSlowInEasing: CubicBezierEasing(0.4, 0, 0.2, 1). */
    public static final FloatEasing standard = new CubicBezierEasing(0.4f, 0.0f, 0.2f, 1.0f);

    private EasingDefaults() {
    }
}
