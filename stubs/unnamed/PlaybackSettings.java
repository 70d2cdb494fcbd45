// Stand-in for Media3's PlaybackParameters under its renamed name: playback speed and pitch.
package unnamed;

public class PlaybackSettings {
    public static final PlaybackSettings DEFAULT = new PlaybackSettings(1.0f, 1.0f);

    public final float speed;
    public final float pitch;

    public PlaybackSettings(float speed, float pitch) {
        // Media3 refuses a speed or pitch that is not above zero.
        if (!(speed > 0.0f) || !(pitch > 0.0f)) {
            throw new IllegalArgumentException();
        }
        this.speed = speed;
        this.pitch = pitch;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PlaybackSettings)) return false;
        PlaybackSettings that = (PlaybackSettings) other;
        return speed == that.speed && pitch == that.pitch;
    }

    @Override
    public final int hashCode() {
        return 31 * (527 + Float.floatToRawIntBits(speed)) + Float.floatToRawIntBits(pitch);
    }
}
