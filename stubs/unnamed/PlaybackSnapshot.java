// Stand-in for Media3's PlaybackInfo (named apart from the first commit's own PlaybackInfo): the player's state snapshot, here the error it holds.
package unnamed;

public final class PlaybackSnapshot {
    public static final PlaybackSnapshot NONE = new PlaybackSnapshot(null);

    // The error that stopped playback, or null; a new prepare clears it.
    public final PlaybackException error;

    public PlaybackSnapshot(PlaybackException error) {
        this.error = error;
    }
}
