package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * One InputStream over the byte source in source. Kind 0 casts it to gr and reads its bytes
 * directly. Any other kind casts it to oe3, reads its buffer n and refills from m when that buffer
 * is empty.
 */
public final class SourceInputStream extends InputStream {
    public final byte kind;
    public final pr source;

    public SourceInputStream(pr byteSource, byte b) {
        this.kind = b;
        this.source = byteSource;
    }

    @Override // java.io.InputStream
    public final int read() {
        switch (this.kind) {
            case 0:
                gr sourceBuffer = (gr) this.source;
                if (sourceBuffer.n > 0) {
                    // The byte is masked to 0..255 so that a stored 0xFF is never returned as the
                    // -1 end-of-stream value.
                    return sourceBuffer.f() & 255;
                }
                return -1;
            default:
                oe3 bufferedSource = (oe3) this.source;
                gr sourceBuffer2 = bufferedSource.n;
                if (bufferedSource.o) {
                    ExceptionUtil.n("closed");
                    return 0;
                }
                // With the buffer empty, m.k is asked for up to 8192 more bytes. A -1 from that
                // call becomes end of stream here.
                return (sourceBuffer2.n != 0 || bufferedSource.m.k(8192L, sourceBuffer2) != -1) ? sourceBuffer2.f() & 255 : -1;
        }
    }

    @Override // java.io.InputStream
    public final int read(byte[] bArr, int i, int i2) {
        switch (this.kind) {
            case 0:
                return ((gr) this.source).read(bArr, i, i2);
            default:
                bArr.getClass();
                oe3 bufferedSource = (oe3) this.source;
                gr sourceBuffer = bufferedSource.n;
                if (!bufferedSource.o) {
                    BufferUtil.r(bArr.length, i, i2);
                    // The same refill rule as the single-byte read. One call may return fewer
                    // bytes than i2 asks for.
                    return (sourceBuffer.n != 0 || bufferedSource.m.k(8192L, sourceBuffer) != -1) ? sourceBuffer.read(bArr, i, i2) : -1;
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
                oe3 bufferedSource = (oe3) this.source;
                gr sourceBuffer = bufferedSource.n;
                if (!bufferedSource.o) {
                    long j = 0;
                    while (sourceBuffer.n != 0 || bufferedSource.m.k(8192L, sourceBuffer) != -1) {
                        long j2 = sourceBuffer.n;
                        j += j2;
                        BufferUtil.r(j2, 0L, j2);
                        op3 bufferSegment = sourceBuffer.m;
                        long j3 = j2;
                        while (j3 > 0) {
                            bufferSegment.getClass();
                            // Writes no more than is left in this segment (c_2 - b) and no more
                            // than is left of this batch.
                            int min = (int) Math.min(j3, bufferSegment.c_2 - bufferSegment.b);
                            outputStream.write(bufferSegment.a, bufferSegment.b, min);
                            int i = bufferSegment.b + min;
                            bufferSegment.b = i;
                            sourceBuffer.n -= min;
                            j3 -= min;
                            // A fully read segment is unlinked from the head before it is handed
                            // to rp3.a. It is not touched after that.
                            if (i == bufferSegment.c_2) {
                                op3 next = bufferSegment.a();
                                sourceBuffer.m = next;
                                rp3.a(bufferSegment);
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
                return (int) Math.min(((gr) this.source).n, 2147483647L);
            default:
                oe3 bufferedSource = (oe3) this.source;
                if (!bufferedSource.o) {
                    return (int) Math.min(bufferedSource.n.n, 2147483647L);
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
                ((oe3) this.source).close();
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
