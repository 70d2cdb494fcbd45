package unnamed;

import kotlin.Unit;

/**
 * A flag's switch: kind 12 (a tap outside the raid card) lowers it; the others (1 the player's
 * overlay, 13-15 the raid card's parts) turn it over.
 */
public final class StateAction implements hb1 {
    public final tq2 state;
    public final byte kind;

    public StateAction(tq2 state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        if (this.kind == 12) {
            this.state.setValue(Boolean.FALSE);
        } else {
            this.state.setValue(!Boolean.TRUE.equals(this.state.getValue()));
        }
        return Unit.INSTANCE;
    }
}
