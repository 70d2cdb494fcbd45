// Stand-in for the renamed okio Segment: one 8192-byte piece of a SourceBuffer, linked into the
// buffer's circular doubly linked list and shared between buffers when a big run is split.
package unnamed;

public final class BufferSegment {
    /** Bytes a segment holds. */
    public static final int SIZE = 8192;
    /** Splits at least this long share the byte array instead of copying it. */
    public static final int SHARE_MINIMUM = 1024;

    public final byte[] data;
    /** Next byte to read. */
    public int pos;
    /** First byte free to write. */
    public int limit;
    /** Another segment or byte string uses the same array. */
    public boolean shared;
    /** This segment owns the array and may append to it. */
    public boolean owner;
    public BufferSegment next;
    public BufferSegment prev;

    public BufferSegment() {
        this.data = new byte[SIZE];
        this.owner = true;
        this.shared = false;
    }

    public BufferSegment(byte[] data, int pos, int limit, boolean shared, boolean owner) {
        this.data = data;
        this.pos = pos;
        this.limit = limit;
        this.shared = shared;
        this.owner = owner;
    }

    /** A new segment over the same bytes; neither may then write past the other's view. */
    public BufferSegment sharedCopy() {
        this.shared = true;
        return new BufferSegment(this.data, this.pos, this.limit, true, false);
    }

    /** Unlinks this segment and returns the one after it, or null if it was alone. */
    public BufferSegment pop() {
        BufferSegment result = this.next != this ? this.next : null;
        this.prev.next = this.next;
        this.next.prev = this.prev;
        this.next = null;
        this.prev = null;
        return result;
    }

    /** Links segment right after this one and returns it. */
    public BufferSegment push(BufferSegment segment) {
        segment.prev = this;
        segment.next = this.next;
        this.next.prev = segment;
        this.next = segment;
        return segment;
    }

    /**
     * Splits off the first byteCount readable bytes into a new segment placed before this one, and
     * returns it. Long runs share the array, short ones are copied so small writes stay cheap.
     */
    public BufferSegment split(int byteCount) {
        if (byteCount <= 0 || byteCount > this.limit - this.pos) {
            throw new IllegalArgumentException("byteCount out of range");
        }
        BufferSegment prefix;
        if (byteCount >= SHARE_MINIMUM) {
            prefix = sharedCopy();
        } else {
            prefix = SegmentRecycler.take();
            System.arraycopy(this.data, this.pos, prefix.data, 0, byteCount);
        }
        prefix.limit = prefix.pos + byteCount;
        this.pos += byteCount;
        this.prev.push(prefix);
        return prefix;
    }

    /** Moves this segment's bytes into the previous one when they fit there, then recycles it. */
    public void compact() {
        if (this.prev == this) {
            throw new IllegalStateException("cannot compact");
        }
        if (!this.prev.owner) {
            return;
        }
        int byteCount = this.limit - this.pos;
        int available = SIZE - this.prev.limit + (this.prev.shared ? 0 : this.prev.pos);
        if (byteCount > available) {
            return;
        }
        writeTo(this.prev, byteCount);
        pop();
        SegmentRecycler.recycle(this);
    }

    /** Moves byteCount bytes from this segment to the end of sink, shifting sink's bytes if needed. */
    public void writeTo(BufferSegment sink, int byteCount) {
        if (!sink.owner) {
            throw new IllegalStateException("only owner can write");
        }
        if (sink.limit + byteCount > SIZE) {
            // Shared bytes before pos may still be read by another segment, so they stay put.
            if (sink.shared) {
                throw new IllegalArgumentException();
            }
            if (sink.limit + byteCount - sink.pos > SIZE) {
                throw new IllegalArgumentException();
            }
            System.arraycopy(sink.data, sink.pos, sink.data, 0, sink.limit - sink.pos);
            sink.limit -= sink.pos;
            sink.pos = 0;
        }
        System.arraycopy(this.data, this.pos, sink.data, sink.limit, byteCount);
        sink.limit += byteCount;
        this.pos += byteCount;
    }
}
