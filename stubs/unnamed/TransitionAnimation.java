// Stand-in for Compose animation-core's Transition.TransitionAnimationState: one value a transition
// animates, in snapshot state. Without a frame clock a new target is taken at once.
package unnamed;

public final class TransitionAnimation {
    private final MutableValue value;
    /** The spec of the last update, for the motion a frame clock would run. */
    public Limit spec;

    public TransitionAnimation(Object initialValue) {
        this.value = new MutableValue(initialValue);
    }

    public final Object getValue() {
        return value.getValue();
    }

    /** Goes from initialValue toward targetValue under spec; here it lands on targetValue. */
    public final void update(Object initialValue, Object targetValue, Limit spec) {
        this.spec = spec;
        value.setValue(targetValue);
    }
}
