package unnamed;

/** A channel's last broadcast: when it started (ms) and the category it was in. */
public final class LastBroadcast {
    public final long startedAt;
    public final String game;

    public LastBroadcast(long startedAt, String game) {
        this.startedAt = startedAt;
        this.game = game;
    }
}
