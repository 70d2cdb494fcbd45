package unnamed;

/**
 * Holds one mc1 state; the reference is fixed at construction.
 */
public final class StateHolder extends zo implements ReadableState, tq2 {
    public final mc1 state;

    public final MutableValue items = new MutableValue(java.util.Collections.emptyList());

    public StateHolder(mc1 state) {
        this.state = state;
    }

    public StateHolder() {
        this(new MutableValue(null));
    }

    /** The held state's value (a sheet's started/dismissed flags read it). */
    public Object getValue() {
        return state.getValue();
    }

    public void setValue(Object value) {
        state.setValue(value);
    }

    /** The value and its setter, as a destructured mutable state gives them. */
    public Object component1() {
        return getValue();
    }

    public kotlin.jvm.functions.Function1 component2() {
        return value -> {
            setValue(value);
            return kotlin.Unit.INSTANCE;
        };
    }
}
