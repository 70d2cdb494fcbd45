/*
 * Holds shared static defaults: a spring spec built from zero arguments, plus one SharedState.
 */
package unnamed;

public final class Defaults {
    public static final Defaults INSTANCE = new Defaults();
    public static final SpringSpec zeroOffset = AppUtils2.createSpringSpec(0.0f, 0.0f, null, 7);
    public static final SharedState sharedState = new SharedState();
}
