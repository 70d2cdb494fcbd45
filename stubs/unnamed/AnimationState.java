// Stand-in for Compose animation-core's AnimationState of a float: its value and velocity, and
// whether an animation is still running it.
package unnamed;

public final class AnimationState {
    public float value;
    public float velocity;
    /** Set while an animation runs the state; cleared when it ends or is cancelled. */
    public boolean running;

    public AnimationState(float value, float velocity) {
        this.value = value;
        this.velocity = velocity;
    }

    /** The velocity, boxed, under the name the fling reads it by. */
    public Object b() {
        return velocity;
    }

    /** cancelAnimation: the running animation stops after this frame. */
    public void cancel() {
        running = false;
    }
}
