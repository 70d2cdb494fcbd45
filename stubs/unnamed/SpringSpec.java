// Stand-in for the Compose animation toolkit's SpringSpec: a spring's damping ratio, stiffness and
// visibility threshold, and the time such a spring takes to settle.
package unnamed;

public class SpringSpec {
    public final float dampingRatio;
    public final float stiffness;
    public final Object visibilityThreshold;

    public SpringSpec(float dampingRatio, float stiffness, Object visibilityThreshold) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.visibilityThreshold = visibilityThreshold;
    }

    /**
     * The time a unit-mass spring takes to come within a thousandth of its travel: ln(1000) over
     * its slowest decay rate (zeta * omega below critical damping, omega * (zeta - sqrt(zeta^2 - 1))
     * above it).
     */
    public long durationMillis() {
        double omega = Math.sqrt(stiffness);
        double zeta = dampingRatio;
        double rate = zeta < 1.0 ? zeta * omega : omega * (zeta - Math.sqrt(zeta * zeta - 1.0));
        if (rate <= 0.0) {
            return 0L;
        }
        return (long) (Math.log(1000.0) / rate * 1000.0);
    }
}
