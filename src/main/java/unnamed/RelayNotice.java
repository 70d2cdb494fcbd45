package unnamed;

/**
 * Runs on the relay socket's thread after a session change (kind 1: the session was renewed):
 * the old ticket is dropped and a new one fetched under the renewed session ("renew" says why);
 * with notify set, the socket also reconnects so its hello carries the new ticket.
 */
public final class RelayNotice implements Runnable {
    public final EventTarget controller;
    public final String why;
    public final boolean notify;
    public final byte kind;

    public RelayNotice(EventTarget controller, String why, boolean notify, byte kind) {
        this.controller = controller;
        this.why = why;
        this.notify = notify;
        this.kind = kind;
    }

    @Override
    public void run() {
        AuthManager2 manager = (AuthManager2) AuthManager2.hostProvider.getValue();
        manager.reset();
        AuthManager2.refreshTicket(manager, this.why, 0);
        if (this.notify) {
            this.controller.reconnect();
        }
    }
}
