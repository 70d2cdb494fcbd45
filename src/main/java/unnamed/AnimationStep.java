package unnamed;

/** One running animation as its per-frame block sees it: the current value, and a way to stop. */
public final class AnimationStep {
    public final MutableValue value;
    public final MutableValue running = new MutableValue(Boolean.TRUE);

    public AnimationStep(MutableValue value) {
        this.value = value;
    }

    /** Stops the animation at its current value. */
    public void cancel() {
        this.running.setValue(Boolean.FALSE);
    }
}
