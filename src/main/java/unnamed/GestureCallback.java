package unnamed;

/**
 * Called when a watched gesture happens (a tap, or a drag past the touch slop).
 */
public interface GestureCallback {
    void trigger();
}
