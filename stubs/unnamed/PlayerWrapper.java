// Stand-in for Media3's ForwardingPlayer under its renamed name: a player that hands every call on
// to the player it wraps, so a session can be given a view of that player.
package unnamed;

public class PlayerWrapper implements PlayerInstance {
    public final PlayerInstance player;

    public PlayerWrapper(PlayerInstance player) {
        this.player = player;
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
}
