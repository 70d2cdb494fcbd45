// Stand-in for the player's posted follow-up after a playlist said the stream ended: reports it to the player.
package unnamed;

public final class RetryRunnable implements Runnable {
    public final StreamPlayer player;
    public final byte kind;

    public RetryRunnable(StreamPlayer player, byte kind) {
        this.player = player;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The playlist ended: the player stops loading until it is asked again.
        player.isLoading = false;
        player.ended = true;
    }
}
