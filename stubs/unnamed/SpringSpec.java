// Stand-in for the Compose animation toolkit's SpringSpec: a spring's damping ratio, stiffness and
// visibility threshold; its motion is a unit-mass spring's response, over the time it takes to
// settle.
package unnamed;

public class SpringSpec implements Limit {
    public final float dampingRatio;
    public final float stiffness;
    public final Object visibilityThreshold;

    public SpringSpec(float dampingRatio, float stiffness, Object visibilityThreshold) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.visibilityThreshold = visibilityThreshold;
    }

    /**
     * The time the spring takes to come within a thousandth of its travel: ln(1000) over its
     * slowest decay rate (zeta * omega below critical damping, omega * (zeta - sqrt(zeta^2 - 1))
     * from it on).
     */
    @Override
    public long durationMillis() {
        double omega = Math.sqrt(stiffness);
        double zeta = dampingRatio;
        double rate = zeta < 1.0 ? zeta * omega : omega * (zeta - Math.sqrt(zeta * zeta - 1.0));
        if (rate <= 0.0) {
            return 0L;
        }
        return (long) (Math.log(1000.0) / rate * 1000.0);
    }

    /** The spring's position, released at 0 with no velocity toward 1, at fraction of its duration. */
    @Override
    public float transform(float fraction) {
        double t = fraction * durationMillis() / 1000.0;
        double omega = Math.sqrt(stiffness);
        double zeta = dampingRatio;
        if (zeta < 1.0) {
            double damped = omega * Math.sqrt(1.0 - zeta * zeta);
            return (float) (1.0 - Math.exp(-zeta * omega * t)
                    * (Math.cos(damped * t) + zeta * omega / damped * Math.sin(damped * t)));
        }
        if (zeta == 1.0) {
            return (float) (1.0 - Math.exp(-omega * t) * (1.0 + omega * t));
        }
        double root = Math.sqrt(zeta * zeta - 1.0);
        double r1 = -omega * (zeta - root);
        double r2 = -omega * (zeta + root);
        return (float) (1.0 - (r2 * Math.exp(r1 * t) - r1 * Math.exp(r2 * t)) / (r2 - r1));
    }
}
