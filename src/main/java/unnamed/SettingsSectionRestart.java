package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of the chat modes settings: reruns SettingsSection for the same room. */
public final class SettingsSectionRestart implements Function2 {
    public final ChatRoom room;
    public final int changed;

    public SettingsSectionRestart(ChatRoom room, int changed) {
        this.room = room;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        ComposeUtils2.SettingsSection(this.room, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
