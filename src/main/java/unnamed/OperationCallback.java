package unnamed;

import kotlin.Unit;

/**
 * Listeners on the event client, chosen by kind. Kind 27 (ShadowChatManager's disconnect
 * listener): the shadow rooms' states came from the lost session, so they are dropped until the
 * rooms are subscribed again.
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
        ((ShadowChatManager) this.owner).setRoomStates(EmptyMaps.EMPTY);
        return Unit.INSTANCE;
    }
}
