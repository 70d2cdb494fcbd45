package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The moderation tab's tools: the room's settings section, laid out in the panel. */
public final class CardContent implements Function2 {
    public final ChatRoom room;
    public final Callback onTabSelect;

    public CardContent(ChatRoom room, Callback onTabSelect) {
        this.room = room;
        this.onTabSelect = onTabSelect;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        if (c.shouldExecute(((Integer) changed) & 1, (((Integer) changed) & 3) != 2)) {
            ComposeUtils2.SettingsSection(this.room, c, 0);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
