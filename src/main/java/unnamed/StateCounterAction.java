package unnamed;

import kotlin.Unit;

/**
 * The display-names switch: the state takes the new value, which is stored as "showDisplayNames"
 * (read as each message is built), and the message version goes up, so shown messages are built
 * again.
 */
public final class StateCounterAction implements jb1 {
    public final f24 state;
    public final Counter version;
    public final byte kind;

    public StateCounterAction(f24 state, Counter version, byte kind) {
        this.state = state;
        this.version = version;
        this.kind = kind;
    }

    @Override
    public final Object b(Object value) {
        ((tq2) this.state).setValue(value);
        SettingsStore.putBoolean("showDisplayNames", (Boolean) value);
        this.version.set(this.version.get() + 1);
        return Unit.INSTANCE;
    }
}
