// Stand-in for Media3's MediaItem.LiveConfiguration under the renamed name a one-item timeline uses:
// the live item's offsets and speeds, unset when the item asks for none.
package unnamed;

public final class Manifest {
    // Media3's LiveConfiguration.UNSET: every offset C.TIME_UNSET, every speed C.RATE_UNSET.
    public static final Manifest DEFAULT = new Manifest(-9223372036854775807L, -9223372036854775807L,
            -9223372036854775807L, -3.4028235E38f, -3.4028235E38f);

    public final long targetOffsetMs;
    public final long minOffsetMs;
    public final long maxOffsetMs;
    public final float minPlaybackSpeed;
    public final float maxPlaybackSpeed;

    public Manifest(long targetOffsetMs, long minOffsetMs, long maxOffsetMs, float minPlaybackSpeed,
            float maxPlaybackSpeed) {
        this.targetOffsetMs = targetOffsetMs;
        this.minOffsetMs = minOffsetMs;
        this.maxOffsetMs = maxOffsetMs;
        this.minPlaybackSpeed = minPlaybackSpeed;
        this.maxPlaybackSpeed = maxPlaybackSpeed;
    }
}
