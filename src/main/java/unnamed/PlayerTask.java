package unnamed;

/**
 * The player's reconnect, posted with a growing delay after a playback error: it prepares the
 * stream again if the error is still there and the network is up.
 */
public final class PlayerTask implements Runnable {
    public final StreamPlayer owner;
    public final byte kind;

    public PlayerTask(StreamPlayer owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void run() {
        this.owner.retryOnNetworkError();
    }
}
