/*
 * Buffers writes in memory and passes them on to an underlying byte sink. Each write method
 * appends to the buffer and then calls emitCompleteSegments, which forwards everything except a
 * partly filled tail segment that the buffer owns. flush forwards the rest and flushes the sink.
 * close forwards, closes the sink and marks this sink closed. After that, writes, flush and emit
 * report "closed" through Log2.fail.
 */
package unnamed;

import java.nio.ByteBuffer;

import okio.Timeout;

public final class RealBufferedSink implements BufferedByteSink {
    public boolean closed;
    public final ByteSink sink;
    public final SourceBuffer buffer;


    @Override
    public final SourceBuffer getBuffer() {
        return buffer;
    }

    public final BufferedByteSink emitCompleteSegments() {
        if (!this.closed) {
            // Example: 20000 buffered bytes in segments of 8192, 8192 and 3616, with an owned tail
            // at pos 0. The tail's 3616 bytes are held back and 16384 are written.
            long byteCount = this.buffer.size;
            // An empty buffer has no head segment, so the head is read only when size is non-zero.
            if (byteCount == 0L) {
                byteCount = 0L;
            } else {
                BufferSegment head = buffer.head;
                head.getClass();
                BufferSegment tail = head.prev;
                tail.getClass();
                int limit = tail.limit;
                // A partially filled tail segment that this buffer owns stays until it is full.
                if (limit < 8192 && tail.owner) {
                    byteCount -= (limit - tail.pos);
                }
            }

            // Nothing is passed to the sink when only the held-back tail remains.
            if (byteCount > 0L) {
                this.sink.write(byteCount, buffer);
            }
            return this;
        } else {
            Log2.fail("closed");
            return null;
        }
    }

    public RealBufferedSink(ByteSink sink) {
        sink.getClass();
        this.sink = sink;
        this.buffer = new SourceBuffer();
    }

    public final BufferedByteSink writeShort(int s) {
        if (!this.closed) {
            this.buffer.putShort(s);
            // Emitting after each write leaves at most an owned, partly filled tail segment in the
            // buffer.
            this.emitCompleteSegments();
            return this;
        } else {
            Log2.fail("closed");
            return null;
        }
    }

    public final BufferedByteSink writeByte(int b) {
        if (!this.closed) {
            this.buffer.putByte(b);
            this.emitCompleteSegments();
            return this;
        } else {
            Log2.fail("closed");
            return null;
        }
    }

    @Override
    public final BufferedByteSink writeBytes(byte[] source, int byteCount) {
        source.getClass();
        if (!this.closed) {
            this.buffer.putBytes(source, byteCount);
            return this.emitCompleteSegments();
        } else {
            Log2.fail("closed");
            return null;
        }
    }

    @Override
    public final BufferedByteSink writeUtf8(String s) {
        s.getClass();
        if (!this.closed) {
            this.buffer.putUtf8(s);
            this.emitCompleteSegments();
            return this;
        } else {
            Log2.fail("closed");
            return null;
        }
    }

    @Override
    public final BufferedByteSink write(byte[] source) {
        source.getClass();
        if (!this.closed) {
            this.buffer.putBytes(source, source.length);
            return this.emitCompleteSegments();
        } else {
            Log2.fail("closed");
            return null;
        }
    }

    @Override
    public final BufferedByteSink writeByteString(EventPayload byteString) {
        byteString.getClass();
        if (!this.closed) {
            this.buffer.putByteString(byteString);
            return this.emitCompleteSegments();
        } else {
            Log2.fail("closed");
            return null;
        }
    }

    @Override
    public final int write(ByteBuffer byteBuffer) {
        byteBuffer.getClass();
        if (!this.closed) {
            // The count returned by the buffer write is kept and returned after emitting.
            var result = this.buffer.write(byteBuffer);
            this.emitCompleteSegments();
            return result;
        } else {
            Log2.fail("closed");
            // A closed sink reports 0 bytes written.
            return 0;
        }
    }

    @Override
    public final void write(long byteCount, SourceBuffer source) {
        source.getClass();
        if (!this.closed) {
            buffer.write(byteCount, source);
            emitCompleteSegments();
        } else {
            Log2.fail("closed");
        }
    }

    @Override
    public final void flush() {
        if (!this.closed) {
            // Unlike emitCompleteSegments, this forwards the partial tail too, then flushes the
            // underlying sink even when nothing was buffered.
            long size = this.buffer.size;
            ByteSink sink = this.sink;
            if (size > 0L) {
                sink.write(size, buffer);
            }
            sink.flush();
        } else {
            Log2.fail("closed");
        }
    }

    @Override
    public final Timeout timeout() {
        return sink.timeout();
    }

    @Override
    public final void close() {
        if (!this.closed) {
            // Only the first failure is kept: a buffer write error wins over a sink close error,
            // and the sink is still closed after a failed write.
            Throwable closeThrowable = null;
            try {
                SourceBuffer buffer = this.buffer;
                long size = buffer.size;
                if (size > 0L) {
                    this.sink.write(size, buffer);
                }
            } catch (Throwable e) {
                closeThrowable = e;
            }

            try {
                this.sink.close();
            } catch (Throwable e) {
                if (closeThrowable == null) {
                    closeThrowable = e;
                }
            }

            // closed is set before any rethrow, so after a failed close a second close does
            // nothing.
            this.closed = true;
            if (closeThrowable != null) {
                throw sneakyThrow(closeThrowable);
            }
        }
    }

    @Override
    public final boolean isOpen() {
        // True until close has run.
        return this.closed ^ true;
    }

    @Override
    public final String toString() {
        return "buffer(" + this.sink + ')';
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception leave close without a throws clause. The
        // method never returns normally.
        throw (T) thrown;
    }
}
