package unnamed;

import kotlin.Unit;

/**
 * A message-times button: the mode state takes this button's mode, which is stored as "chatTimes"
 * and taken by the chat-time policy at once.
 */
public final class ModeSelectAction implements hb1 {
    public final ChatTimesMode mode;
    public final f24 state;
    public final byte kind;

    public ModeSelectAction(ChatTimesMode mode, f24 state, byte kind) {
        this.mode = mode;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        ((tq2) this.state).setValue(this.mode);
        SettingsStore.putString("chatTimes", this.mode.key);
        ChatTimesPolicy.chatTimesMode = this.mode;
        return Unit.INSTANCE;
    }
}
