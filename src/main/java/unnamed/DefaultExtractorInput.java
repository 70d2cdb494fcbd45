/*
 * Reads a DataSource while tracking the absolute read position, and keeps a peek buffer of bytes
 * fetched ahead of that position so callers can look ahead and then consume the same bytes. Reads
 * and skips first take bytes from the peek buffer, dropping them through s, which also resets the
 * peek offset, and call p when more is needed. Peeks grow the buffer with n, fill it through p and
 * advance r, and d rewinds r so the same bytes can be peeked again. Methods with allowEndOfInput
 * report the end as false or -1 only when the source ends before any byte; readFully, g, l and m
 * pass false, so for them the end becomes EOFException.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.Arrays;

/** Default implementation for {@link ExtractorInput}. */
public final class DefaultExtractorInput implements ExtractorInput {

    static {
        ModuleRegistry.register("media3.extractor");
    }

    // Upstream source, stream length, scratch space for skipping and the read position.
    public final DataSource n;
    public final long o;
    /**
     * Skipped bytes land here and are thrown away; its 4096-byte length caps each chunk a skip
     * reads.
     */
    public final byte[] m = new byte[4096];
    public long p;

    // Peek buffer, its filled length (s) and the current peek offset (r).
    public byte[] q;
    public int s;
    public int r;

    public DefaultExtractorInput(DataSource dataSource, long position, long length) {
        this.n = dataSource;
        this.p = position;
        this.o = length;
        this.q = new byte[65536];
    }

    @Override // unnamed.ExtractorInput
    public final boolean a(byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException {
        int bytesRead = 0;
        // Byte 0 of the peek buffer is always the byte at the read position, so bytes held there
        // come before anything from the source.
        if (this.s != 0) {
            bytesRead = Math.min(this.s, length);
            System.arraycopy(this.q, 0, target, offset, bytesRead);
            s(bytesRead);
        }
        // p returns the running total, so the loop stops at length or at -1, which only comes when
        // nothing at all was read.
        while (bytesRead < length && bytesRead != -1) {
            bytesRead = p(target, offset, length, bytesRead, allowEndOfInput);
        }
        int result = bytesRead;
        if (result == -1) {
            return false;
        }
        this.p += result;
        return true;
    }

    @Override // unnamed.ExtractorInput
    public final long b() {
        return this.o;
    }

    @Override // unnamed.ExtractorInput
    public final void d() {
        this.r = 0;
    }

    public final boolean e(int length, boolean allowEndOfInput) throws IOException {
        n(length);
        int available = this.s - this.r;
        // Fills the buffer right after the bytes held past r; if the source ends after some are
        // held, p throws EOFException instead of returning -1.
        while (available < length) {
            available = p(this.q, this.r, length, available, allowEndOfInput);
            if (available == -1) {
                return false;
            }
            this.s = this.r + available;
        }
        this.r += length;
        return true;
    }

    public final int q(int length) throws IOException {
        int bytesSkipped;
        int fromPeekBuffer = Math.min(this.s, length);
        s(fromPeekBuffer);
        if (fromPeekBuffer != 0) {
            bytesSkipped = fromPeekBuffer;
        } else {
            byte[] scratch = this.m;
            bytesSkipped = p(scratch, 0, Math.min(length, scratch.length), 0, true);
        }
        if (bytesSkipped != -1) {
            this.p += bytesSkipped;
        }
        return bytesSkipped;
    }

    public final boolean r(int length, boolean allowEndOfInput) throws IOException {
        int bytesSkipped = Math.min(this.s, length);
        s(bytesSkipped);
        while (bytesSkipped < length && bytesSkipped != -1) {
            byte[] scratch = this.m;
            // A negative offset of -bytesSkipped makes p write from scratch index 0 every time,
            // and the length bound caps each chunk at 4096: skipping 10000 with nothing peeked
            // reads 4096, then 4096 (offset -4096, length 8192), then 1808 (offset -8192, length
            // 10000), if the source returns full chunks.
            bytesSkipped = p(scratch, -bytesSkipped, Math.min(length, scratch.length + bytesSkipped), bytesSkipped, allowEndOfInput);
        }
        if (bytesSkipped == -1) {
            return false;
        }
        this.p += bytesSkipped;
        return true;
    }

    @Override // unnamed.ExtractorInput
    public final long getPosition() {
        return this.p;
    }

    @Override // unnamed.ExtractorInput
    public final boolean i(byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException {
        if (!e(length, allowEndOfInput)) {
            return false;
        }
        System.arraycopy(this.q, this.r - length, target, offset, length);
        return true;
    }

    @Override // unnamed.ExtractorInput
    public final long j() {
        return this.p + this.r;
    }

    @Override // unnamed.ExtractorInput
    public final int read(byte[] target, int offset, int length) throws IOException {
        int bytesRead;
        int peeked = this.s;
        if (peeked == 0) {
            bytesRead = 0;
        } else {
            bytesRead = Math.min(peeked, length);
            System.arraycopy(this.q, 0, target, offset, bytesRead);
            s(bytesRead);
        }
        if (bytesRead == 0) {
            bytesRead = p(target, offset, length, 0, true);
        }
        if (bytesRead != -1) {
            this.p += bytesRead;
        }
        return bytesRead;
    }

    @Override // unnamed.ExtractorInput
    public final void readFully(byte[] target, int offset, int length) throws IOException {
        a(target, offset, length, false);
    }

    @Override // unnamed.ExtractorInput
    public final void g(int length) throws IOException {
        r(length, false);
    }

    @Override // unnamed.ExtractorInput
    public final void l(byte[] target, int offset, int length) throws IOException {
        i(target, offset, length, false);
    }

    @Override // unnamed.ExtractorInput
    public final void m(int length) throws IOException {
        e(length, false);
    }

    public final void n(int length) {
        int required = this.r + length;
        byte[] buffer = this.q;
        if (required > buffer.length) {
            // Numbers.constrain gets twice the current size with bounds required + 65536 and
            // required + 524288; Arrays.copyOf keeps the bytes already peeked.
            int newLength = Numbers.constrain(buffer.length << 1, 65536 + required, required + 524288);
            this.q = Arrays.copyOf(this.q, newLength);
        }
    }

    public final int o(byte[] target, int offset, int length) throws IOException {
        n(length);
        int filled = this.s;
        int peekPosition = this.r;
        int available = filled - peekPosition;
        // With nothing held past r, s equals r, so adding the count read at r keeps s the end of
        // valid data; a source already at its end gives -1 here.
        if (available == 0) {
            int bytesRead = p(this.q, peekPosition, length, 0, true);
            if (bytesRead == -1) {
                return -1;
            }
            this.s += bytesRead;
            length = bytesRead;
        } else {
            length = Math.min(length, available);
        }
        System.arraycopy(this.q, this.r, target, offset, length);
        this.r += length;
        return length;
    }

    public final int p(byte[] target, int offset, int length, int bytesAlreadyRead, boolean allowEndOfInput) throws IOException {
        // Thread.interrupted clears the interrupt flag as it checks, so the interrupt is reported
        // once, as InterruptedIOException.
        if (Thread.interrupted()) {
            throw new InterruptedIOException();
        }
        int bytesRead = this.n.read(target, offset + bytesAlreadyRead, length - bytesAlreadyRead);
        if (bytesRead != -1) {
            return bytesAlreadyRead + bytesRead;
        }
        // -1 is returned only when this sequence of reads got no byte and the caller allows the
        // end; a source ending partway through a request throws EOFException.
        if (bytesAlreadyRead != 0 || !allowEndOfInput) {
            throw new EOFException();
        }
        return -1;
    }

    // Drops the first bytes of the peek buffer, shrinking the buffer when it is mostly unused.
    public final void s(int length) {
        int remaining = this.s - length;
        this.s = remaining;
        this.r = 0;
        byte[] newBuffer = this.q;
        // Shrinks only when over 524288 bytes would sit unused: a 600000-byte buffer keeping 10000
        // bytes has 10000 < 75712, so a 75536-byte array replaces it.
        if (remaining < newBuffer.length - 524288) {
            newBuffer = new byte[65536 + remaining];
        }
        System.arraycopy(this.q, length, newBuffer, 0, remaining);
        this.q = newBuffer;
    }
}
