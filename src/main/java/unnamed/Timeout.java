package unnamed;

/**
 * The event client's connect watchdog (kind 1): a connection that has not had its hello 30 s after
 * connect was called is dropped and retried. The id tells a stale watchdog from the current one.
 */
public final class Timeout implements Runnable {
    public final int id;
    public final EventTarget target;
    public final byte kind;

    public Timeout(int id, EventTarget target, byte kind) {
        this.id = id;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 1: {
                EventTarget target = this.target;
                if (this.id == target.connectionId && !target.helloReceived) {
                    target.scheduleReconnect(this.id);
                }
                return;
            }
            default:
                throw new IllegalStateException("Timeout kind " + this.kind + " has no body yet");
        }
    }
}
