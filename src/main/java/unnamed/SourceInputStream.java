package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * One InputStream over the byte source in source. Kind 0 casts it to SourceBuffer and reads its bytes
 * directly. Any other kind casts it to BufferedSource, reads its buffer and refills from source when that buffer
 * is empty.
 */
public final class SourceInputStream extends InputStream {
    public final byte kind;
    public final ReadableSource source;

    public SourceInputStream(ReadableSource byteSource, byte b) {
        this.kind = b;
        this.source = byteSource;
    }

    @Override // java.io.InputStream
    public final int read() {
        switch (this.kind) {
            case 0:
                SourceBuffer sourceBuffer = (SourceBuffer) this.source;
                if (sourceBuffer.size > 0) {
                    // The byte is masked to 0..255 so that a stored 0xFF is never returned as the
                    // -1 end-of-stream value.
                    return sourceBuffer.readByte() & 255;
                }
                return -1;
            default:
                BufferedSource bufferedSource = (BufferedSource) this.source;
                SourceBuffer sourceBuffer2 = bufferedSource.buffer;
                if (bufferedSource.closed) {
                    ExceptionUtil.n("closed");
                    return 0;
                }
                // With the buffer empty, source.read is asked for up to 8192 more bytes. A -1 from that
                // call becomes end of stream here.
                return (sourceBuffer2.size != 0 || bufferedSource.source.read(8192L, sourceBuffer2) != -1) ? sourceBuffer2.readByte() & 255 : -1;
        }
    }

    @Override // java.io.InputStream
    public final int read(byte[] bArr, int i, int i2) {
        switch (this.kind) {
            case 0:
                return ((SourceBuffer) this.source).read(bArr, i, i2);
            default:
                bArr.getClass();
                BufferedSource bufferedSource = (BufferedSource) this.source;
                SourceBuffer sourceBuffer = bufferedSource.buffer;
                if (!bufferedSource.closed) {
                    BufferUtil.r(bArr.length, i, i2);
                    // The same refill rule as the single-byte read. One call may return fewer
                    // bytes than i2 asks for.
                    return (sourceBuffer.size != 0 || bufferedSource.source.read(8192L, sourceBuffer) != -1) ? sourceBuffer.read(bArr, i, i2) : -1;
                }
                ExceptionUtil.n("closed");
                return 0;
        }
    }

    @Override // java.io.InputStream
    public final long transferTo(OutputStream outputStream) throws IOException {
        switch (this.kind) {
            case 1:
                outputStream.getClass();
                BufferedSource bufferedSource = (BufferedSource) this.source;
                SourceBuffer sourceBuffer = bufferedSource.buffer;
                if (!bufferedSource.closed) {
                    long j = 0;
                    while (sourceBuffer.size != 0 || bufferedSource.source.read(8192L, sourceBuffer) != -1) {
                        long j2 = sourceBuffer.size;
                        j += j2;
                        BufferUtil.r(j2, 0L, j2);
                        BufferSegment bufferSegment = sourceBuffer.head;
                        long j3 = j2;
                        while (j3 > 0) {
                            bufferSegment.getClass();
                            // Writes no more than is left in this segment (limit - pos) and no more
                            // than is left of this batch.
                            int min = (int) Math.min(j3, bufferSegment.limit - bufferSegment.pos);
                            outputStream.write(bufferSegment.data, bufferSegment.pos, min);
                            int i = bufferSegment.pos + min;
                            bufferSegment.pos = i;
                            sourceBuffer.size -= min;
                            j3 -= min;
                            // A fully read segment is unlinked from the head before it is handed
                            // to SegmentRecycler.recycle. It is not touched after that.
                            if (i == bufferSegment.limit) {
                                BufferSegment next = bufferSegment.pop();
                                sourceBuffer.head = next;
                                SegmentRecycler.recycle(bufferSegment);
                                bufferSegment = next;
                            }
                        }
                    }
                    return j;
                }
                ExceptionUtil.n("closed");
                return 0L;
            default:
                // Other kinds use InputStream's default loop, which goes through read.
                return super.transferTo(outputStream);
        }
    }

    @Override // java.io.InputStream
    public final int available() {
        switch (this.kind) {
            case 0:
                // The buffered size is a long. It is clamped to Integer.MAX_VALUE because
                // available() returns an int. Only bytes already buffered are counted.
                return (int) Math.min(((SourceBuffer) this.source).size, 2147483647L);
            default:
                BufferedSource bufferedSource = (BufferedSource) this.source;
                if (!bufferedSource.closed) {
                    return (int) Math.min(bufferedSource.buffer.size, 2147483647L);
                }
                ExceptionUtil.n("closed");
                return 0;
        }
    }

    @Override // java.io.InputStream, java.io.Closeable, java.lang.AutoCloseable
    public final void close() throws IOException {
        switch (this.kind) {
            // Kind 0 has nothing to release, so close does nothing.
            case 0:
                return;
            default:
                ((BufferedSource) this.source).close();
                return;
        }
    }

    @Override // java.lang.Object
    public final String toString() {
        switch (this.kind) {
            case 0:
                return this.source + ".inputStream()";
            default:
                return this.source + ".inputStream()";
        }
    }
}
