// Stand-in for Media3's PlayerWrapper under its renamed name: the session's view of its player, with
// the commands the session allows and the repeat and shuffle modes it was asked for.
package unnamed;

public final class z63 {
    public final ExoPlayerImpl player;
    public final FlagSet availableCommands;
    public int repeatMode;
    public boolean shuffleModeEnabled;

    public z63(ExoPlayerImpl player, FlagSet availableCommands) {
        this.player = player;
        this.availableCommands = availableCommands;
    }

    /** isCommandAvailable. */
    public final boolean P0(int command) {
        return availableCommands.contains(command);
    }

    /** getCurrentTimeline. */
    public final Timeline q0() {
        return player.getCurrentTimeline();
    }

    /** removeMediaItem: the player holds one item, so only index 0 removes anything. */
    public final void t0(int index) {
        if (index == 0 && player.mediaItem != null) {
            player.setMediaItem(null);
        }
    }

    public final void applyRepeatMode(int repeatMode) {
        this.repeatMode = repeatMode;
    }

    public final void applyShuffleMode(boolean shuffleModeEnabled) {
        this.shuffleModeEnabled = shuffleModeEnabled;
    }
}
