// Stand-in for the renamed okio SegmentPool: keeps up to 64 KiB of unused segments so buffers
// reuse byte arrays instead of allocating new ones.
package unnamed;

public final class SegmentRecycler {
    /** Most bytes the pool keeps. */
    public static final long MAX_SIZE = 64 * 1024;

    private static BufferSegment first;
    private static long byteCount;

    private SegmentRecycler() {
    }

    /** A clean segment, from the pool when it has one. */
    public static synchronized BufferSegment take() {
        BufferSegment result = first;
        if (result == null) {
            return new BufferSegment();
        }
        first = result.next;
        result.next = null;
        byteCount -= BufferSegment.SIZE;
        return result;
    }

    /** Returns an unlinked segment to the pool; shared ones are dropped since others read them. */
    public static synchronized void recycle(BufferSegment segment) {
        if (segment.next != null || segment.prev != null) {
            throw new IllegalArgumentException("segment is still linked");
        }
        if (segment.shared) {
            return;
        }
        if (byteCount + BufferSegment.SIZE > MAX_SIZE) {
            return;
        }
        byteCount += BufferSegment.SIZE;
        segment.next = first;
        segment.pos = 0;
        segment.limit = 0;
        first = segment;
    }
}
