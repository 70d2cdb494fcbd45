// Stand-in for the player's follow-up posted when a playlist ends the stream: ends playback as the engine's end state does.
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
        // As PlayerEventListener on the ended state: marked once, then the completion action runs.
        if (player.ended) {
            return;
        }
        player.ended = true;
        VoidCallback action = player.completionAction;
        if (action != null) {
            action.run();
        }
    }
}
