// Stand-in for the renamed okio Buffer: bytes in a circular doubly linked list of 8192-byte
// segments, taken from and given back to SegmentRecycler. Moving bytes between two buffers moves
// whole segments instead of copying them.
package unnamed;

import java.io.EOFException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

import okio.Timeout;

public final class SourceBuffer implements ReadableSource {
    /** First segment, or null when empty; its prev is the tail. */
    public BufferSegment head;
    /** Readable bytes over all segments. Callers that move segments by hand keep it right. */
    public long size;

    public SourceBuffer() {
    }

    /** The tail segment with room for minimumCapacity more bytes, appending a fresh one if needed. */
    public final BufferSegment writableSegment(int minimumCapacity) {
        if (minimumCapacity < 1 || minimumCapacity > BufferSegment.SIZE) {
            throw new IllegalArgumentException("unexpected capacity");
        }
        if (this.head == null) {
            BufferSegment result = SegmentRecycler.take();
            this.head = result;
            result.prev = result;
            result.next = result;
            return result;
        }
        BufferSegment tail = this.head.prev;
        if (tail.limit + minimumCapacity > BufferSegment.SIZE || !tail.owner) {
            tail = tail.push(SegmentRecycler.take());
        }
        return tail;
    }

    public final SourceBuffer putByte(int b) {
        BufferSegment tail = writableSegment(1);
        tail.data[tail.limit++] = (byte) b;
        this.size += 1L;
        return this;
    }

    /** Big-endian, the low 16 bits of s. */
    public final SourceBuffer putShort(int s) {
        BufferSegment tail = writableSegment(2);
        byte[] data = tail.data;
        int limit = tail.limit;
        data[limit++] = (byte) ((s >>> 8) & 0xff);
        data[limit++] = (byte) (s & 0xff);
        tail.limit = limit;
        this.size += 2L;
        return this;
    }

    /** Big-endian. */
    public final SourceBuffer writeInt(int i) {
        BufferSegment tail = writableSegment(4);
        byte[] data = tail.data;
        int limit = tail.limit;
        data[limit++] = (byte) ((i >>> 24) & 0xff);
        data[limit++] = (byte) ((i >>> 16) & 0xff);
        data[limit++] = (byte) ((i >>> 8) & 0xff);
        data[limit++] = (byte) (i & 0xff);
        tail.limit = limit;
        this.size += 4L;
        return this;
    }

    /** Appends the first byteCount bytes of source. */
    public final SourceBuffer putBytes(byte[] source, int byteCount) {
        return putBytes(source, 0, byteCount);
    }

    public final SourceBuffer putBytes(byte[] source, int offset, int byteCount) {
        BufferUtil.r(source.length, offset, byteCount);
        int end = offset + byteCount;
        while (offset < end) {
            BufferSegment tail = writableSegment(1);
            int toCopy = Math.min(end - offset, BufferSegment.SIZE - tail.limit);
            System.arraycopy(source, offset, tail.data, tail.limit, toCopy);
            offset += toCopy;
            tail.limit += toCopy;
        }
        this.size += byteCount;
        return this;
    }

    /** Appends s encoded as UTF-8; an unpaired surrogate becomes '?'. */
    public final SourceBuffer putUtf8(String s) {
        byte[] bytes = s.getBytes(StandardCharsets.UTF_8);
        return putBytes(bytes, 0, bytes.length);
    }

    public final SourceBuffer putByteString(EventPayload byteString) {
        byte[] bytes = byteString.toByteArray();
        return putBytes(bytes, 0, bytes.length);
    }

    /** Appends everything left in source and returns how many bytes that was. */
    public final int write(ByteBuffer source) {
        int byteCount = source.remaining();
        int remaining = byteCount;
        while (remaining > 0) {
            BufferSegment tail = writableSegment(1);
            int toCopy = Math.min(remaining, BufferSegment.SIZE - tail.limit);
            source.get(tail.data, tail.limit, toCopy);
            remaining -= toCopy;
            tail.limit += toCopy;
        }
        this.size += byteCount;
        return byteCount;
    }

    /**
     * Moves byteCount bytes from the head of source to the tail of this buffer. Whole segments
     * change lists; a partial head is split, or copied into this tail when it fits there.
     */
    public final void write(long byteCount, SourceBuffer source) {
        if (source == this) {
            throw new IllegalArgumentException("source == this");
        }
        BufferUtil.r(source.size, 0L, byteCount);
        while (byteCount > 0L) {
            BufferSegment sourceHead = source.head;
            if (byteCount < sourceHead.limit - sourceHead.pos) {
                BufferSegment tail = this.head != null ? this.head.prev : null;
                if (tail != null && tail.owner
                        && byteCount + tail.limit - (tail.shared ? 0 : tail.pos) <= BufferSegment.SIZE) {
                    // Fits in our tail: copy instead of splitting.
                    sourceHead.writeTo(tail, (int) byteCount);
                    source.size -= byteCount;
                    this.size += byteCount;
                    return;
                }
                source.head = sourceHead.split((int) byteCount);
            }
            BufferSegment segmentToMove = source.head;
            long movedByteCount = segmentToMove.limit - segmentToMove.pos;
            source.head = segmentToMove.pop();
            if (this.head == null) {
                this.head = segmentToMove;
                segmentToMove.prev = segmentToMove;
                segmentToMove.next = segmentToMove;
            } else {
                BufferSegment tail = this.head.prev.push(segmentToMove);
                tail.compact();
            }
            source.size -= movedByteCount;
            this.size += movedByteCount;
            byteCount -= movedByteCount;
        }
    }

    /** Moves all of source here and returns how many bytes that was. */
    public final long writeAll(SourceBuffer source) {
        long byteCount = source.size;
        if (byteCount > 0L) {
            write(byteCount, source);
        }
        return byteCount;
    }

    /** Moves up to byteCount bytes into sink; -1 when this buffer is empty. */
    @Override
    public final long read(long byteCount, SourceBuffer sink) {
        if (byteCount < 0L) {
            throw new IllegalArgumentException("byteCount < 0: " + byteCount);
        }
        if (this.size == 0L) {
            return -1L;
        }
        if (byteCount > this.size) {
            byteCount = this.size;
        }
        sink.write(byteCount, this);
        return byteCount;
    }

    /** Copies up to byteCount bytes into sink from offset; -1 when this buffer is empty. */
    public final int read(byte[] sink, int offset, int byteCount) {
        BufferUtil.r(sink.length, offset, byteCount);
        BufferSegment s = this.head;
        if (s == null) {
            return -1;
        }
        int toCopy = Math.min(byteCount, s.limit - s.pos);
        System.arraycopy(s.data, s.pos, sink, offset, toCopy);
        s.pos += toCopy;
        this.size -= toCopy;
        if (s.pos == s.limit) {
            this.head = s.pop();
            SegmentRecycler.recycle(s);
        }
        return toCopy;
    }

    public final byte readByte() {
        if (this.size == 0L) {
            throw eof();
        }
        BufferSegment segment = this.head;
        int pos = segment.pos;
        byte b = segment.data[pos++];
        this.size -= 1L;
        if (pos == segment.limit) {
            this.head = segment.pop();
            SegmentRecycler.recycle(segment);
        } else {
            segment.pos = pos;
        }
        return b;
    }

    /** Big-endian. */
    public final int readInt() {
        if (this.size < 4L) {
            throw eof();
        }
        BufferSegment segment = this.head;
        int pos = segment.pos;
        if (segment.limit - pos < 4) {
            // The int spans two segments.
            return (readByte() & 0xff) << 24 | (readByte() & 0xff) << 16 | (readByte() & 0xff) << 8
                    | (readByte() & 0xff);
        }
        byte[] data = segment.data;
        int i = (data[pos++] & 0xff) << 24 | (data[pos++] & 0xff) << 16 | (data[pos++] & 0xff) << 8
                | (data[pos++] & 0xff);
        this.size -= 4L;
        if (pos == segment.limit) {
            this.head = segment.pop();
            SegmentRecycler.recycle(segment);
        } else {
            segment.pos = pos;
        }
        return i;
    }

    public final byte[] readByteArray(long byteCount) {
        if (byteCount < 0L || byteCount > Integer.MAX_VALUE) {
            throw new IllegalArgumentException("byteCount: " + byteCount);
        }
        if (this.size < byteCount) {
            throw eof();
        }
        byte[] result = new byte[(int) byteCount];
        int offset = 0;
        while (offset < result.length) {
            offset += read(result, offset, result.length - offset);
        }
        return result;
    }

    /** Drops byteCount bytes from the head. */
    public final void skip(long byteCount) {
        while (byteCount > 0L) {
            BufferSegment head = this.head;
            if (head == null) {
                throw eof();
            }
            int toSkip = (int) Math.min(byteCount, head.limit - head.pos);
            this.size -= toSkip;
            byteCount -= toSkip;
            head.pos += toSkip;
            if (head.pos == head.limit) {
                this.head = head.pop();
                SegmentRecycler.recycle(head);
            }
        }
    }

    /** Drops every byte, giving the segments back to the pool. */
    public final void clear() {
        skip(this.size);
    }

    /** A buffer never times out. */
    @Override
    public final Timeout timeout() {
        return Timeout.NONE;
    }

    /** Closing a buffer releases nothing. */
    @Override
    public final void close() {
    }

    /** Running out of bytes is an EOFException, thrown unchecked as Kotlin callers expect. */
    static RuntimeException eof() {
        return SourceBuffer.<RuntimeException>sneakyThrow(new EOFException());
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override
    public final String toString() {
        return "SourceBuffer[size=" + this.size + "]";
    }
}
