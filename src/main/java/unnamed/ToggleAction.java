package unnamed;

import kotlin.Unit;

/**
 * A settings switch's new value: the state takes it and it is stored under the switch's key (kind
 * 11 GIFs in chat, 12 emote preloading, 13 event times).
 */
public final class ToggleAction implements jb1 {
    public final tq2 state;
    public final byte kind;

    public ToggleAction(tq2 state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object b(Object value) {
        boolean on = (Boolean) value;
        this.state.setValue(on);
        String key = this.kind == 11 ? "gifsInChat" : this.kind == 12 ? "emotePrefetch" : "eventTimestamps";
        SettingsStore.putBoolean(key, on);
        return Unit.INSTANCE;
    }
}
