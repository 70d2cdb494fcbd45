/*
 * Click handler whose invocation selects the room's chat in the default registry, keyed by the
 * lowercased channel name.
 */
package unnamed;

import java.util.Locale;

/** Opens a room's chat (kind 3). */
public final class ChatRoomClick implements ContentLambda2 {
    public final ChatRoom room;
    public final byte kind;

    public ChatRoomClick(ChatRoom room, byte kind) {
        this.room = room;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Locale.ROOT keeps the lowercase mapping independent of the device language.
        DrawableUtils.getDefaultRegistry().selectChat(this.room.getChannelName().toLowerCase(Locale.ROOT), true);
        return kotlin.Unit.INSTANCE;
    }
}
