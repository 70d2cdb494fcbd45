// Stand-in for the Compose foundation's DefaultFlingBehavior: scrolls a fling frame by frame along an
// exponential decay until it stops or the content stops taking it.
package unnamed;

import kotlin.coroutines.Continuation;

public final class FlingHandler implements FlingBehavior {
    // The decay's friction (per second) and the speed below which a fling ends, in px/s.
    public static final float FRICTION = 4.2f;
    public static final float STOP_VELOCITY = 1f;
    public static final float FRAME_SECONDS = 0.016f;

    public final DecayFling decaySpec;

    public FlingHandler(DecayFling decaySpec) {
        this.decaySpec = decaySpec;
    }

    @Override
    public Object performFling(ScrollScope scope, float initialVelocity, Continuation<?> continuation) {
        float velocity = initialVelocity;
        while (Math.abs(velocity) > STOP_VELOCITY) {
            float next = velocity * (float) Math.exp(-FRICTION * FRAME_SECONDS);
            // Distance covered this frame: the integral of the decaying velocity.
            float delta = (velocity - next) / FRICTION;
            float consumed = scope.scrollBy(delta);
            if (Math.abs(delta - consumed) > 0.5f) {
                // The content hit its end: what is left of the speed goes back to the caller.
                return velocity;
            }
            velocity = next;
        }
        return 0f;
    }
}
