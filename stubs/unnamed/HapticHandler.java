// Stand-in for the Compose UI toolkit's HapticFeedback.
package unnamed;

public interface HapticHandler {
    /** Performs the platform haptic feedback constant type. */
    void perform(int type);
}
