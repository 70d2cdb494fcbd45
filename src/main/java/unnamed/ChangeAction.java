package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Picks every chat message: an update that concerns all of them (kind only tells apart the
 * updates it is made for) has the room rebuild the whole list.
 */
public final class ChangeAction implements Function1<ChatMessage, Boolean> {
    public final byte kind;

    public ChangeAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Boolean invoke(ChatMessage message) {
        return Boolean.TRUE;
    }
}
