package unnamed;

/**
 * The chat client's next join batch, posted when the join budget ran out (kind 0).
 */
public final class DelayedJoinTask implements Runnable {
    public final TwitchChatClient client;
    public final byte kind;

    public DelayedJoinTask(TwitchChatClient client, byte kind) {
        this.client = client;
        this.kind = kind;
    }

    @Override
    public final void run() {
        this.client.joinScheduled = false;
        this.client.joinChannels();
    }
}
