// Stand-in for Compose animation-core's Animation under a renamed name: a value's course from its
// start to its target, read at any play time.
package unnamed;

public interface AnimationData {
    /** How long the animation runs, in ns. */
    long getDurationNanos();

    /** The value playTimeNanos into the animation. */
    Object getValueFromNanos(long playTimeNanos);

    /** The velocity vector playTimeNanos into the animation. */
    Object getVelocityVectorFromNanos(long playTimeNanos);

    /** Whether the animation has ended by playTimeNanos. */
    default boolean isFinishedFromNanos(long playTimeNanos) {
        return playTimeNanos >= getDurationNanos();
    }
}
