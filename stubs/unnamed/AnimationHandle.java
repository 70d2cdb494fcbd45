// Stand-in for Compose animation-core's AnimationScope under a renamed name: what a running
// animation has reached (its value as snapshot state, velocity and frame times), given to the
// animation's block each frame.
package unnamed;

public final class AnimationHandle {
    /** The current value, as snapshot state. */
    public final MutableValue value;
    public Object velocityVector;
    /** Frame time the animation started at, in ns. */
    public final long startTimeNanos;
    public long lastFrameTimeNanos;
    /** Frame time it ended at; Long.MIN_VALUE while it runs. */
    public long finishedTimeNanos = Long.MIN_VALUE;
    public boolean isRunning = true;

    public AnimationHandle(Object initialValue, Object velocityVector, long startTimeNanos) {
        this.value = new MutableValue(initialValue);
        this.velocityVector = velocityVector;
        this.startTimeNanos = startTimeNanos;
        this.lastFrameTimeNanos = startTimeNanos;
    }

    /** cancelAnimation: the animation stops running at the value it has reached. */
    public void cancel() {
        this.isRunning = false;
    }
}
