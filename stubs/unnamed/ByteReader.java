// Stand-in for Okio's Buffer.UnsafeCursor: a read-write window on one segment of a buffer at a
// time, moved by seek; callers change data[start..end) in place.
package unnamed;

public final class ByteReader {
    public SourceBuffer buffer;
    /** Position of data[start] in the buffer, or -1 before the first seek. */
    public long offset = -1L;
    public byte[] data;
    public int start = -1;
    public int end = -1;

    public ByteReader(SourceBuffer buffer) {
        this.buffer = buffer;
    }

    /**
     * Moves to the segment holding byte {@code target} and returns how many bytes follow it there,
     * or -1 at -1 or at the buffer's end. A segment shared with another buffer is copied first, so
     * writes through data stay in this buffer.
     */
    public final int seek(long target) {
        SourceBuffer source = buffer;
        if (target < -1L || target > source.size) {
            throw new ArrayIndexOutOfBoundsException("offset=" + target + " > size=" + source.size);
        }
        if (target == -1L || target == source.size) {
            offset = target;
            data = null;
            start = -1;
            end = -1;
            return -1;
        }
        BufferSegment segment = source.head;
        long segmentOffset = 0L;
        while (target >= segmentOffset + (segment.limit - segment.pos)) {
            segmentOffset += segment.limit - segment.pos;
            segment = segment.next;
        }
        if (segment.shared) {
            BufferSegment copy = new BufferSegment(segment.data.clone(), segment.pos, segment.limit, false, true);
            if (source.head == segment) {
                source.head = copy;
            }
            segment.push(copy);
            segment.pop();
            segment = copy;
        }
        offset = target;
        data = segment.data;
        start = segment.pos + (int) (target - segmentOffset);
        end = segment.limit;
        return end - start;
    }
}
