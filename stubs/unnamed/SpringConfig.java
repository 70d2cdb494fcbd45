// Stand-in for the Compose animation toolkit's spring() result under a renamed name: a SpringSpec.
package unnamed;

public final class SpringConfig extends SpringSpec {
    public SpringConfig(float dampingRatio, float stiffness, Object visibilityThreshold) {
        super(dampingRatio, stiffness, visibilityThreshold);
    }
}
