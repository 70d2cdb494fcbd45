package unnamed;

import kotlin.Unit;

/**
 * Listeners on the event client, chosen by kind. Kind 28 (SharedBanManager's disconnect
 * listener): a flush or watch of the lost session is void, so both go out again on the next one.
 */
public final class PendingOp implements Callback {
    public final Object owner;
    public final byte kind;

    public PendingOp(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        if (this.kind != 28) {
            throw new IllegalStateException("PendingOp kind " + this.kind + " has no body yet");
        }
        SharedBanManager manager = (SharedBanManager) this.owner;
        manager.flushScheduled = false;
        manager.watchSent = false;
        return Unit.INSTANCE;
    }
}
