package unnamed;

/**
 * The chat client's login, posted to its handler (kind 17): the account's login and token, or
 * null for anonymous reading; the client connects again under them.
 */
public final class Hb implements Runnable {
    public final TwitchChatClient client;
    public final Object username;
    public final Object token;
    public final byte kind;

    public Hb(TwitchChatClient client, Object username, Object token, int kind) {
        this.client = client;
        this.username = username;
        this.token = token;
        this.kind = (byte) kind;
    }

    @Override
    public final void run() {
        TwitchChatClient client = this.client;
        client.username = (String) this.username;
        client.oauthToken = (String) this.token;
        client.reconnectAttempts = 0;
        client.handler.removeCallbacks(client.timeoutRunnable);
        client.pendingPingTime = null;
        client.connect();
    }
}
