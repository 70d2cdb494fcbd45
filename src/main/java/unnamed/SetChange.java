package unnamed;

import java.util.Set;

import kotlin.jvm.functions.Function1;

/**
 * Picks the chat messages of the users an update names (by login or user id), so that the room
 * rebuilds only those; mode only tells apart the updates it is made for (badges, cosmetics, ...).
 */
public final class SetChange implements Function1<ChatMessage, Boolean> {
    public final Set<String> ids;
    public final byte mode;

    public SetChange(Set<String> ids, byte mode) {
        this.ids = ids;
        this.mode = mode;
    }

    @Override
    public Boolean invoke(ChatMessage message) {
        return (message.login != null && ids.contains(message.login))
                || (message.userId != null && ids.contains(message.userId));
    }
}
