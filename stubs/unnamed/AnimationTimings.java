// Stand-in for the timing spec an animated scroll is configured by (the first commit names it
// AnimationConfig, a name the view-configuration stand-in already holds): how long the animation
// may take, its threshold and its start delay.
package unnamed;

public interface AnimationTimings {
    /** The shortest the animation takes, in ms. */
    long getMinDurationMs();

    /** The longest the animation takes, in ms. */
    long getMaxDurationMs();

    /** The threshold the animation works against. */
    float getThreshold();

    /** How long the animation waits before it starts, in ms. */
    long getDelayMs();
}
