// Stand-in for the Compose toolkit's ViewConfiguration: the platform's gesture timeouts and
// density-scaled slops that pointer input reads.
package unnamed;

public interface AnimationConfig {
    /** How far apart two handwriting strokes may be and still count as one gesture line. */
    float getHandwritingGestureLineMargin();

    /** The fastest fling, in pixels a second. */
    float getMaximumFlingVelocity();

    /** How far a stylus moves before handwriting starts. */
    float getHandwritingSlop();

    /** Longest gap between two taps of a double tap, in ms. */
    long getDoubleTapTimeout();

    /** How long a press lasts before it counts as a long press, in ms. */
    long getLongPressTimeout();

    /** How far a pointer moves before a drag starts. */
    float getTouchSlop();
}
