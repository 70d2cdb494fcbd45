package unnamed;

import kotlin.Unit;

/** Writes what it is given into a state: a text field's onValueChange. */
public final class StateSetter implements Action1 {
    public final MutableValue state;
    public final byte kind;

    public StateSetter(MutableValue state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        state.setValue(value);
        return Unit.INSTANCE;
    }
}
