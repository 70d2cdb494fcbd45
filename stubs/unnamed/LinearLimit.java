// Stand-in for the Compose animation toolkit's float spring spec under a renamed name: a spring
// of the given damping ratio and stiffness (see SpringSpec).
package unnamed;

public final class LinearLimit extends SpringSpec {
    public LinearLimit(float dampingRatio, float stiffness) {
        super(dampingRatio, stiffness, null);
    }
}
