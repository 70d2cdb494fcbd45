// Stand-in for Media3's ParsableBitArray under a renamed name: reads bits, most significant first,
// from the first limit bytes of an array.
package unnamed;

public final class BitReader {
    public final byte[] data;
    public final int limit;
    public int byteOffset;
    public int bitOffset;

    public BitReader(byte[] data, int limit) {
        this.data = data;
        this.limit = limit;
    }

    public final boolean readBit() {
        boolean bit = (data[byteOffset] & (0x80 >> bitOffset)) != 0;
        skipBits(1);
        return bit;
    }

    /** Up to 32 bits as an int. */
    public final int readBits(int count) {
        int value = 0;
        for (int i = 0; i < count; i++) {
            value = (value << 1) | (readBit() ? 1 : 0);
        }
        return value;
    }

    public final void skipBits(int count) {
        int bits = bitOffset + count;
        byteOffset += bits / 8;
        bitOffset = bits % 8;
        // Reading past the limit is the caller's error, as in Media3.
        if (byteOffset > limit || (byteOffset == limit && bitOffset != 0)) {
            throw new IllegalStateException("read past the end: " + byteOffset + "/" + limit);
        }
    }

    /** skipBits under the name its other callers give it. */
    public final void skip(int count) {
        skipBits(count);
    }

    /** Moves on to the next byte boundary, unless already on one. */
    public final void align() {
        if (bitOffset != 0) {
            bitOffset = 0;
            byteOffset++;
        }
    }
}
