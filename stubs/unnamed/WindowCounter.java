// Stand-in for OkHttp's HTTP/2 WindowCounter: bytes a stream has read against the bytes it has
// already acknowledged to the peer with WINDOW_UPDATE frames.
package unnamed;

public final class WindowCounter {
    public final int streamId;
    public long total;
    public long acknowledged;

    public WindowCounter(int streamId) {
        this.streamId = streamId;
    }

    /** Adds to both counts; never acknowledges more than was read. */
    public final synchronized void update(long total, long acknowledged) {
        if (total < 0L || acknowledged < 0L) {
            throw new IllegalArgumentException("negative update");
        }
        this.total += total;
        this.acknowledged += acknowledged;
        if (this.acknowledged > this.total) {
            throw new IllegalStateException("acknowledged > total");
        }
    }

    /** Bytes read but not yet acknowledged. */
    public final synchronized long size() {
        return this.total - this.acknowledged;
    }

    @Override
    public final String toString() {
        return "WindowCounter(streamId=" + this.streamId + ", total=" + this.total + ", acknowledged="
                + this.acknowledged + ", unacknowledged=" + size() + ")";
    }
}
