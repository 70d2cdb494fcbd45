// Stand-in for the Compose animation toolkit's AnimationSpec under its obfuscated name: how a value
// moves to its target, as the fraction of the way it has gone at each point of its duration.
package unnamed;

/** The widest spec type; Limit (a finite spec), the springs and the tweens are of it. */
public interface n61 {
    /** How long the motion takes, in ms. */
    long durationMillis();

    /** The fraction of the way from start to target at fraction of the duration (0 to 1). */
    float transform(float fraction);
}
