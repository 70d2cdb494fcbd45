// Stand-in for the renamed okio RealBufferedSource: reads from source through its own
// SourceBuffer, asking source for a segment's worth at a time.
package unnamed;

import java.io.IOException;

import okio.Timeout;

public final class BufferedSource implements ReadableSource {
    public final ReadableSource source;
    public final SourceBuffer buffer = new SourceBuffer();
    public boolean closed;

    public BufferedSource(ReadableSource source) {
        this.source = source;
    }

    /** Up to byteCount bytes into sink, refilling the buffer once when it is empty; -1 at the end. */
    @Override
    public final long read(long byteCount, SourceBuffer sink) {
        if (byteCount < 0L) {
            throw new IllegalArgumentException("byteCount < 0: " + byteCount);
        }
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        if (this.buffer.size == 0L) {
            long read = this.source.read(BufferSegment.SIZE, this.buffer);
            if (read == -1L) {
                return -1L;
            }
        }
        long toRead = Math.min(byteCount, this.buffer.size);
        return this.buffer.read(toRead, sink);
    }

    /** True once byteCount bytes are buffered, false if the source ends first. */
    public final boolean request(long byteCount) {
        if (byteCount < 0L) {
            throw new IllegalArgumentException("byteCount < 0: " + byteCount);
        }
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        while (this.buffer.size < byteCount) {
            if (this.source.read(BufferSegment.SIZE, this.buffer) == -1L) {
                return false;
            }
        }
        return true;
    }

    /** Like request, but running out first is an EOFException. */
    public final void require(long byteCount) {
        if (!request(byteCount)) {
            throw SourceBuffer.eof();
        }
    }

    public final byte readByte() {
        require(1L);
        return this.buffer.readByte();
    }

    public final int readInt() {
        require(4L);
        return this.buffer.readInt();
    }

    public final void skip(long byteCount) {
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        while (byteCount > 0L) {
            if (this.buffer.size == 0L && this.source.read(BufferSegment.SIZE, this.buffer) == -1L) {
                throw SourceBuffer.eof();
            }
            long toSkip = Math.min(byteCount, this.buffer.size);
            this.buffer.skip(toSkip);
            byteCount -= toSkip;
        }
    }

    @Override
    public final Timeout timeout() {
        return this.source.timeout();
    }

    /** Closes source and drops what is buffered; a second close does nothing. */
    @Override
    public final void close() throws IOException {
        if (this.closed) {
            return;
        }
        this.closed = true;
        this.source.close();
        this.buffer.clear();
    }

    @Override
    public final String toString() {
        return "buffer(" + this.source + ")";
    }
}
