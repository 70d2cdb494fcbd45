package unnamed;

import kotlin.Unit;

/** A tap on the video (kind 1) shows the player's overlay or hides it. */
public final class StateCallback implements jb1 {
    public final tq2 state;
    public final byte kind;

    public StateCallback(tq2 state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object b(Object position) {
        this.state.setValue(!Boolean.TRUE.equals(this.state.getValue()));
        return Unit.INSTANCE;
    }
}
