// Stand-in for the Compose animation toolkit's VectorizedAnimationSpec: an animation over
// vectors, asked for its value and velocity at a play time (in nanoseconds) and for its length.
package unnamed;

/**
 * The value and velocity of an animation from initialValue to targetValue started with
 * initialVelocity, at any play time. isSeekable tells an animation that never ends (a repeating
 * or infinite one): its duration is then Long.MAX_VALUE.
 */
public interface FlagDefaults {
    /** True for an animation that runs for ever; finite specs answer false. */
    boolean isSeekable();

    /** The value at playTime nanoseconds after the start. */
    VectorValue getValueAt(long playTime, VectorValue initialValue, VectorValue targetValue, VectorValue initialVelocity);

    /** The velocity at playTime nanoseconds after the start. */
    VectorValue getVelocityAt(long playTime, VectorValue initialValue, VectorValue targetValue, VectorValue initialVelocity);

    /** How long the animation runs, in nanoseconds, from these start conditions. */
    long getDurationNanos(VectorValue initialValue, VectorValue targetValue, VectorValue initialVelocity);
}
