package unnamed;

/**
 * The event client's work posted to its handler, one class for several chosen by kind, so that it
 * runs on the handler's thread like every other change to the client's state.
 */
public final class Retry implements Runnable {
    public final EventTarget target;
    public final byte kind;

    public Retry(EventTarget target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        EventTarget target = this.target;
        switch (this.kind) {
            // Start: the client becomes active, its stall watchdog runs and it connects.
            case 2: {
                if (target.connectionActive) {
                    return;
                }
                target.connectionActive = true;
                target.authenticated = true;
                target.handler.postDelayed(target.keepAliveTimer, 10000L);
                target.disconnect();
                return;
            }
            // The reconnect scheduleReconnect waited for; dropped if the client stopped meanwhile.
            case 3: {
                target.reconnectTask = null;
                if (target.connectionActive) {
                    target.disconnect();
                }
                return;
            }
            // The delayed flush drainOutbox posted when its budget ran out.
            case 4: {
                target.flushScheduled = false;
                target.drainOutbox();
                return;
            }
            // The network is back: a reconnect waiting out its backoff runs now.
            case 7: {
                if (target.connectionActive && target.reconnectTask != null) {
                    target.disconnect();
                }
                return;
            }
            default:
                // The other kinds' bodies belong to callers not in the build yet.
                throw new IllegalStateException("Retry kind " + this.kind + " has no body yet");
        }
    }
}
