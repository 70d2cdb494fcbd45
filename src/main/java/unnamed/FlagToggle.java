package unnamed;

import kotlin.Unit;

/** A click that flips a boolean state (kind 10 is the login sheet's option). */
public final class FlagToggle implements hb1 {
    public final tq2 state;
    public final byte kind;

    public FlagToggle(tq2 state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object a() {
        state.setValue(!(Boolean) state.getValue());
        return Unit.INSTANCE;
    }
}
