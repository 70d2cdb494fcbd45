package unnamed;

import kotlin.Unit;

/** A stored switch's tap: kind 28 turns the emote effects setting over, 29 the GIF animation setting. */
public final class PreferenceAction implements hb1 {
    public final byte kind;

    public PreferenceAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object a() {
        String key = this.kind == 28 ? "emoteEffects" : "gifAnimate";
        SettingsStore.putBoolean(key, !SettingsStore.getBoolean(key));
        return Unit.INSTANCE;
    }
}
