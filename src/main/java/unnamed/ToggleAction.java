package unnamed;

import kotlin.Unit;

/**
 * A settings switch's new value: the state takes it and it is stored under the key its reader
 * reads (kind 11 GIFs in chat, 12 emote preloading, 13 event times, which the chat-time policy
 * also takes at once).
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
        String key = this.kind == 11 ? "gifShow" : this.kind == 12 ? "emotePrefetch" : "chatTimesEvents";
        SettingsStore.putBoolean(key, on);
        if (this.kind == 13) {
            ChatTimesPolicy.chatTimesEventsEnabled = on;
        }
        return Unit.INSTANCE;
    }
}
