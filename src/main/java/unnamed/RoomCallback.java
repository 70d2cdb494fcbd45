package unnamed;

import kotlin.Unit;

/**
 * Sends a panel's command (a vote, a prediction, ...) as a message in the room; a refusal from the
 * controller is shown in the room as an info line.
 */
public final class RoomCallback implements Callback {
    public final ChatRoom room;
    public final byte kind;

    public RoomCallback(ChatRoom room, byte kind) {
        this.room = room;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object text) {
        if (text instanceof String && !((String) text).isEmpty()) {
            String error = ChatController.getInstance().sendMessage((String) text, this.room.getChannelName(), null);
            if (error != null) {
                this.room.sendInfoMessage(error);
            }
        }
        return Unit.INSTANCE;
    }
}
