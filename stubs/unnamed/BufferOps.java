// Stand-in for the Kotlin default-argument bridge of OkHttp's WindowCounter.update: a set bit in
// mask leaves that argument at its default 0 (bit 1 total, bit 2 acknowledged).
package unnamed;

public final class BufferOps {
    private BufferOps() {
    }

    public static void record(WindowCounter counter, long total, long acknowledged, int mask) {
        if ((mask & 1) != 0) {
            total = 0L;
        }
        if ((mask & 2) != 0) {
            acknowledged = 0L;
        }
        counter.update(total, acknowledged);
    }
}
