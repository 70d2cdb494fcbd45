// Stand-in for the Compose animation toolkit's default spring (spring() with no arguments):
// damping ratio 1, medium stiffness.
package unnamed;

public final class MotionDefaults {
    /** Spring.DampingRatioNoBouncy and Spring.StiffnessMedium. */
    public static final SpringSpec DEFAULT_SPRING = new SpringSpec(1.0f, 1500.0f, null);

    private MotionDefaults() {
    }
}
