// Stand-in for Compose animation-core's Animatable: a value that animations move, kept in snapshot
// state so that composables reading it recompose. The stand-in has no frame clock: a new target is
// taken at once (snapTo), as an animation ends.
package unnamed;

public class AnimatedValue {
    public final SettingsPair typeConverter;
    public final Object visibilityThreshold;
    private final MutableValue state;
    /** isRunning and targetValue, in snapshot state as the value is. */
    public final MutableValue running = new MutableValue(Boolean.FALSE);
    public final MutableValue target;

    /** Animatable(initialValue, typeConverter, visibilityThreshold, label)$default. */
    public AnimatedValue(Object initialValue, SettingsPair typeConverter, Object visibilityThreshold, int mask) {
        this.typeConverter = typeConverter;
        this.visibilityThreshold = (mask & 4) != 0 ? null : visibilityThreshold;
        this.state = new MutableValue(initialValue);
        this.target = new MutableValue(initialValue);
    }

    /** The current value (State.value). */
    public Object getValue() {
        return state.getValue();
    }

    /** The current value, under the name the layout callers read it by. */
    public Object current() {
        return state.getValue();
    }

    /** Moves to value at once. */
    public void snapTo(Object value) {
        target.setValue(value);
        state.setValue(value);
    }
}
