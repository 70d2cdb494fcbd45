/*
 * Cursor over a list of chunks shifted by a fixed microsecond offset: next() advances an index
 * that starts at -1, so the first call moves to index 0, and the two getters read the current
 * chunk's start and end, each plus offsetUs, calling ExceptionUtil.fail and returning 0 when the
 * index is out of range.
 */
package unnamed;

import java.util.List;

public final class ChunkIterator implements FrameClock {
    public final long offsetUs;
    public final List chunks;
    public final long lastIndex;
    public long currentIndex;

    public ChunkIterator(long offsetUs, List chunks) {
        this.offsetUs = offsetUs;
        this.chunks = chunks;
        int count = chunks.size();
        // For an empty list this is -1, so the first next() already returns false.
        long sizeMinusOne = count - 1;
        this.lastIndex = sizeMinusOne;
        this.currentIndex = -1L;
    }

    @Override
    public final boolean next() {
        long next = this.currentIndex + 1;
        this.currentIndex = next;
        long last = this.lastIndex;
        boolean exhausted = next > last;
        return !exhausted;
    }

    @Override
    public final long getDuration() {
        long current = this.currentIndex;
        boolean invalid = current < 0 || current > this.lastIndex;
        if (invalid) {
            ExceptionUtil.fail();
            return 0L;
        }
        Chunk chunk = (Chunk) this.chunks.get((int) current);
        long startUs = chunk.startUs;
        return this.offsetUs + startUs;
    }

    @Override
    public final long getTime() {
        long current = this.currentIndex;
        boolean invalid = current < 0 || current > this.lastIndex;
        if (invalid) {
            ExceptionUtil.fail();
            return 0L;
        }
        Chunk chunk = (Chunk) this.chunks.get((int) current);
        // Example: offsetUs 1000, startUs 500 and durationUs 200 give 1700 here and 1500 from
        // getDuration.
        long endUs = chunk.startUs + chunk.durationUs;
        return this.offsetUs + endUs;
    }
}
