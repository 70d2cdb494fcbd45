/*
 * Collects bytes for frames whose code equals the one given at construction. start opens a frame
 * only for a matching code and sets size to 3, so the first three buffer bytes stay as a header.
 * append copies while a frame is open. consume closes the frame, drops i bytes from size and marks
 * it finished. reset clears both flags.
 */
package unnamed;

public final class FrameBuffer {
    public boolean active;
    public byte[] buffer;
    public final short code;
    public boolean finished;
    public int size;

    public FrameBuffer(int i) {
        this.code = (short) i;
        // Starts at 131 bytes. Index 2 holds 1, and start never writes below size 3, so that byte
        // survives until the array is replaced.
        byte[] bArr = new byte[131];
        this.buffer = bArr;
        bArr[2] = 1;
    }

    public final void append(byte[] chunk, int offset, int length) {
        if (this.active) {
            // length is treated as an end index: the bytes from offset up to length are copied.
            int length2 = length - offset;
            if (this.buffer.length < this.size + length2) {
                byte[] bArr = this.buffer;
                // Grows to twice the needed size. For example, size 131 plus 20 new bytes makes a
                // 302-byte array.
                byte[] bArr2 = new byte[(this.size + length2) << 1];
                this.buffer = bArr2;
                System.arraycopy(bArr, 0, bArr2, 0, bArr.length);
            }
            System.arraycopy(chunk, offset, this.buffer, this.size, length2);
            this.size += length2;
        }
    }

    public final boolean consume(int i) {
        if (!this.active) {
            return false;
        }
        // No check keeps size at 3 or above after subtracting i.
        this.size -= i;
        this.active = false;
        this.finished = true;
        return true;
    }

    public final void reset() {
        this.active = false;
        this.finished = false;
    }

    public final void start(int i) {
        boolean z = true;
        // G receives !active, so start is expected only while no frame is open.
        Preconditions2.G(!this.active);
        if (i != this.code) {
            z = false;
        }
        this.active = z;
        if (z) {
            this.size = 3;
            this.finished = false;
        }
    }
}
