// Stand-in for Media3's PlaybackParameters as a media clock names them: the player's playback
// speed and pitch (PlaybackSettings).
package unnamed;

public final class PlaybackParameters extends PlaybackSettings {
    public PlaybackParameters(float speed, float pitch) {
        super(speed, pitch);
    }
}
