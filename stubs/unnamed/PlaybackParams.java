// Stand-in for Media3's PlaybackParameters under the renamed name the app's player sets: playback
// speed and pitch (PlaybackSettings).
package unnamed;

public final class PlaybackParams extends PlaybackSettings {
    public static final PlaybackParams DEFAULT = new PlaybackParams(1.0f, 1.0f);

    public PlaybackParams(float speed, float pitch) {
        super(speed, pitch);
    }
}
