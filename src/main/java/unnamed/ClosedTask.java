package unnamed;

/**
 * The event socket's close, posted to the client's handler: a close of the current connection
 * (by the server or the network) is retried like a failure; one of an older connection is dropped.
 */
public final class ClosedTask implements Runnable {
    public final int key;
    public final SocketClient client;
    public final int code;

    public ClosedTask(int key, SocketClient client, int code) {
        this.key = key;
        this.client = client;
        this.code = code;
    }

    @Override
    public final void run() {
        EventTarget target = (EventTarget) this.client;
        if (this.key == target.connectionId) {
            target.scheduleReconnect(this.key);
        }
    }
}
