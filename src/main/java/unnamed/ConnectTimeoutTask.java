package unnamed;

/**
 * Delayed connection steps of the chat client, dropped when the generation they carry is no
 * longer current. Kind 0: the reconnect scheduleReconnect waited for. Kind 1: a connect that has
 * not been welcomed 10 s later is retried.
 */
public final class ConnectTimeoutTask implements Runnable {
    public final int generation;
    public final TwitchChatClient client;
    public final byte kind;

    public ConnectTimeoutTask(int generation, TwitchChatClient client, byte kind) {
        this.generation = generation;
        this.client = client;
        this.kind = kind;
    }

    @Override
    public final void run() {
        TwitchChatClient client = this.client;
        if (this.generation != client.generation) {
            return;
        }
        if (this.kind == 0) {
            client.connect();
        } else if (!client.authenticated) {
            client.scheduleReconnect(false);
        }
    }
}
