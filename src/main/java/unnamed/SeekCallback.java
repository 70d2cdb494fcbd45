/*
 * Per-frame animation callback. On each call it reads the handle currently stored in the state
 * reference, not one captured at construction, and passes the play time along with the stored
 * zoom, animation data, transition spec and frame callback to runAnimationFrame. The argument must
 * be a boxed Long.
 */
package unnamed;

import kotlin.Unit;

public final class SeekCallback implements Callback {
    public final ValueRef state;
    public final float zoom;
    public final AnimationData animation;
    public final kd transitionSpec;
    public final Callback onFrame;

    public SeekCallback(ValueRef state, float zoom, AnimationData animation, kd transitionSpec, Callback onFrame) {
        this.state = state;
        this.zoom = zoom;
        this.animation = animation;
        this.transitionSpec = transitionSpec;
        this.onFrame = onFrame;
    }

    @Override
    public final Object invoke(Object playTime) {
        Object observer = this.state.element;
        Preconditions2.runAnimationFrame((AnimationHandle) observer, ((Long) playTime).longValue(), this.zoom, this.animation, this.transitionSpec, this.onFrame);
        return Unit.INSTANCE;
    }
}
