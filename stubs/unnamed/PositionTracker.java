// Stand-in for Media3's AudioTrackPositionTracker under its renamed name: whether the end of stream
// was signalled to the track, its timestamp poller, and since when the track took no data.
package unnamed;

public final class PositionTracker {
    public final TimestampPoller poller = new TimestampPoller();
    // Media3's Clock.DEFAULT: milliseconds of elapsed realtime.
    public final Clock clock = android.os.SystemClock::elapsedRealtime;
    public boolean endOfStreamSignalled;
    // The clock's time when writes began to be refused; Media3's C.TIME_UNSET while the track
    // takes data.
    public long stallStartMs = -9223372036854775807L;
}
