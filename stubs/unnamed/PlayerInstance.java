// Stand-in for Media3's Player interface under its renamed name: the calls a session, a wrapper
// and the app make on a player.
package unnamed;

public interface PlayerInstance {
    int STATE_IDLE = 1;
    int STATE_BUFFERING = 2;
    int STATE_READY = 3;
    int STATE_ENDED = 4;

    void addListener(PlaybackEventListener listener);

    void removeListener(PlaybackEventListener listener);

    void setMediaItem(MediaEntry mediaItem);

    MediaEntry getCurrentMediaItem();

    Timeline getCurrentTimeline();

    void prepare();

    void play();

    void pause();

    void setPlayWhenReady(boolean playWhenReady);

    boolean playWhenReady();

    int playbackState();

    boolean isPlaying();

    void seekTo(long positionMs);

    void seekToDefault();

    long getCurrentPosition();

    void setVolume(float volume);

    float getVolume();

    void setPlaybackSettings(PlaybackSettings settings);

    PlaybackSettings getPlaybackSettings();

    void stop();

    void release();
}
