// Stand-in for Media3's PlaybackInfo: the player's state snapshot, here the error it holds.
package unnamed;

public final class PlaybackInfo {
    public static final PlaybackInfo NONE = new PlaybackInfo(null);

    // The error that stopped playback, or null; a new prepare clears it.
    public final PlaybackException error;

    public PlaybackInfo(PlaybackException error) {
        this.error = error;
    }
}
