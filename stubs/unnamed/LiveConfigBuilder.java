// Stand-in for the builder of Media3's MediaItem.LiveConfiguration under a renamed name: the live
// offset and speed bounds a live item asks for; unset values are C.TIME_UNSET or C.RATE_UNSET.
package unnamed;

public final class LiveConfigBuilder {
    public long targetOffsetMs = -9223372036854775807L;
    public long minOffsetMs = -9223372036854775807L;
    public long maxOffsetMs = -9223372036854775807L;
    public float minSpeed = -3.4028235E38f;
    public float maxSpeed = -3.4028235E38f;
}
