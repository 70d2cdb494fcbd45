/*
 * Seek map that is always seekable, maps each time t to one SeekPoint(t, 0) used for both points,
 * and returns a fixed duration constant.
 */
package unnamed;

public final class LiveTimeline implements SeekMap {
    @Override
    public boolean isSeekable() {
        return true;
    }

    @Override
    public SeekPoints getSeekPoints(long t) {
        final SeekPoint point = new SeekPoint(t, 0L);
        return new SeekPoints(point, point);
    }

    @Override
    public long getDurationUs() {
        return -9223372036854775807L;
    }
}
