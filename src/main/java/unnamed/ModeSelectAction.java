package unnamed;

import kotlin.Unit;

/** A timestamp-mode button: the mode state takes this button's mode. */
public final class ModeSelectAction implements hb1 {
    public final TimestampMode mode;
    public final f24 state;
    public final byte kind;

    public ModeSelectAction(TimestampMode mode, f24 state, byte kind) {
        this.mode = mode;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        ((tq2) this.state).setValue(this.mode);
        return Unit.INSTANCE;
    }
}
