package unnamed;

import kotlin.Unit;

/**
 * Listeners on the event client, chosen by kind. Kind 27 (ShadowChatManager's disconnect
 * listener): the shadow rooms' states came from the lost session, so each room is back to its state
 * before its history (as ChatRoom first puts it), which the next login's gsub answer fills again.
 */
public final class OperationCallback implements Callback {
    public final Object owner;
    public final byte kind;

    public OperationCallback(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        if (this.kind != 27) {
            throw new IllegalStateException("OperationCallback kind " + this.kind + " has no body yet");
        }
        ShadowChatManager manager = (ShadowChatManager) this.owner;
        java.util.Map<Object, Object> rooms = new java.util.LinkedHashMap<>();
        for (Object room : manager.getRoomStates().keySet()) {
            rooms.put(room, new RoomState(false, true, null, false, false));
        }
        manager.setRoomStates(rooms);
        return Unit.INSTANCE;
    }
}
