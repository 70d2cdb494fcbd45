// Stand-in for Media3's ForwardingPlayer under its renamed name: a player that hands every call on
// to the player it wraps, so a session can be given a view of that player.
package unnamed;

public class PlayerWrapper implements PlayerInstance {
    public final PlayerInstance player;

    // What a session lets its controllers do: Media3's commands that this player keeps state for
    // (play/pause, prepare, stop, seeks in the item, speed, shuffle, repeat, current item, timeline,
    // change items, get and set volume).
    public final FlagSet availableCommands = new FlagSet(1, 2, 3, 4, 5, 13, 14, 15, 16, 17, 20, 22, 24);
    public int repeatMode;
    public boolean shuffleModeEnabled;
    // The playlist's own metadata, as a controller set it.
    public MediaMeta playlistMetadata = MediaMeta.EMPTY;

    public PlayerWrapper(PlayerInstance player) {
        this.player = player;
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
        if (index == 0 && player.getCurrentMediaItem() != null) {
            player.setMediaItem(null);
        }
    }

    /** setPlaylistMetadata: kept here; the one live item has no playlist of its own to show it. */
    public final void setPlaylistMetadata(MediaMeta metadata) {
        this.playlistMetadata = metadata;
    }

    /** setRepeatMode: kept here, since the one live item has nothing to repeat. */
    public final void applyRepeatMode(int repeatMode) {
        this.repeatMode = repeatMode;
    }

    /** setShuffleModeEnabled: kept here, since one item has no order to shuffle. */
    public final void applyShuffleMode(boolean shuffleModeEnabled) {
        this.shuffleModeEnabled = shuffleModeEnabled;
    }

    @Override
    public Timeline getCurrentTimeline() {
        return player.getCurrentTimeline();
    }

    @Override
    public void addListener(PlaybackEventListener listener) {
        player.addListener(listener);
    }

    @Override
    public void removeListener(PlaybackEventListener listener) {
        player.removeListener(listener);
    }

    @Override
    public void setMediaItem(MediaEntry mediaItem) {
        player.setMediaItem(mediaItem);
    }

    @Override
    public MediaEntry getCurrentMediaItem() {
        return player.getCurrentMediaItem();
    }

    @Override
    public void prepare() {
        player.prepare();
    }

    @Override
    public void play() {
        player.play();
    }

    @Override
    public void pause() {
        player.pause();
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        player.setPlayWhenReady(playWhenReady);
    }

    @Override
    public boolean playWhenReady() {
        return player.playWhenReady();
    }

    @Override
    public int playbackState() {
        return player.playbackState();
    }

    @Override
    public boolean isPlaying() {
        return player.isPlaying();
    }

    @Override
    public void seekTo(long positionMs) {
        player.seekTo(positionMs);
    }

    @Override
    public void seekToDefault() {
        player.seekToDefault();
    }

    @Override
    public long getCurrentPosition() {
        return player.getCurrentPosition();
    }

    @Override
    public void setVolume(float volume) {
        player.setVolume(volume);
    }

    @Override
    public float getVolume() {
        return player.getVolume();
    }

    @Override
    public void setPlaybackSettings(PlaybackSettings settings) {
        player.setPlaybackSettings(settings);
    }

    @Override
    public PlaybackSettings getPlaybackSettings() {
        return player.getPlaybackSettings();
    }

    @Override
    public void stop() {
        player.stop();
    }

    @Override
    public void release() {
        player.release();
    }

    // The Media3 Player calls of the controls' buttons, under Media3's names.
    public final boolean isCommandAvailable(int command) {
        return P0(command);
    }

    public final int getPlaybackState() {
        return playbackState();
    }

    public final int getRepeatMode() {
        return this.repeatMode;
    }

    public final void setRepeatMode(int repeatMode) {
        applyRepeatMode(repeatMode);
    }

    public final boolean getShuffleModeEnabled() {
        return this.shuffleModeEnabled;
    }

    public final void setShuffleModeEnabled(boolean shuffleModeEnabled) {
        applyShuffleMode(shuffleModeEnabled);
    }

    // seekToNext: the one live item has no next item, so this goes to its live edge.
    public final void seekToNext() {
        seekToDefault();
    }

    // seekToPrevious: the one item has no previous item, so this goes back to its start.
    public final void seekToPrevious() {
        seekTo(0L);
    }

    // seekForward and seekBack by Media3's default increments, 15 s and 5 s.
    public final void seekForward() {
        seekTo(getCurrentPosition() + 15000L);
    }

    public final void seekBack() {
        seekTo(Math.max(0L, getCurrentPosition() - 5000L));
    }
}
