// Stand-in for Media3's two bit readers under one renamed name: VorbisBitArray (made from an
// array alone: least significant bit first) and ParsableBitArray (made from an array and a byte
// limit: most significant bit first, as AV1 frame headers are read).
package unnamed;

public final class BitReader {
    private final byte[] data;
    private final int byteLimit;
    // Which of the two readers this is.
    private final boolean msbFirst;
    private int byteOffset;
    private int bitOffset;

    public BitReader(byte[] data) {
        this.data = data;
        this.byteLimit = data.length;
        this.msbFirst = false;
    }

    public BitReader(byte[] data, int limit) {
        this.data = data;
        this.byteLimit = limit;
        this.msbFirst = true;
    }

    public boolean readBit() {
        boolean bit = msbFirst
                ? (data[byteOffset] & (0x80 >> bitOffset)) != 0
                : (((data[byteOffset] & 0xff) >> bitOffset) & 1) == 1;
        skipBits(1);
        return bit;
    }

    /** Reads numBits (up to 32) bits as an int: the first bit read is the lowest (Vorbis) or the highest. */
    public int readBits(int numBits) {
        if (msbFirst) {
            int value = 0;
            for (int i = 0; i < numBits; i++) {
                value = (value << 1) | (readBit() ? 1 : 0);
            }
            return value;
        }
        int tempByteOffset = byteOffset;
        int bitsRead = Math.min(numBits, 8 - bitOffset);
        int returnValue = ((data[tempByteOffset++] & 0xff) >> bitOffset) & (0xff >> (8 - bitsRead));
        while (bitsRead < numBits) {
            returnValue |= (data[tempByteOffset++] & 0xff) << bitsRead;
            bitsRead += 8;
        }
        returnValue &= numBits == 32 ? -1 : ~(-1 << numBits);
        skipBits(numBits);
        return returnValue;
    }

    public void skipBit() {
        skipBits(1);
    }

    public void skipBits(int numBits) {
        int numBytes = numBits / 8;
        byteOffset += numBytes;
        bitOffset += numBits - (numBytes * 8);
        if (bitOffset > 7) {
            byteOffset++;
            bitOffset -= 8;
        }
        if (byteOffset < 0 || (byteOffset >= byteLimit && !(byteOffset == byteLimit && bitOffset == 0))) {
            throw new IllegalStateException("offset out of range: " + byteOffset + "." + bitOffset);
        }
    }

    /** skipBits under the name its other callers give it. */
    public void skip(int numBits) {
        skipBits(numBits);
    }

    /** Moves on to the next byte boundary, unless already on one. */
    public void align() {
        if (bitOffset != 0) {
            bitOffset = 0;
            byteOffset++;
        }
    }

    public int bitsLeft() {
        return (byteLimit - byteOffset) * 8 - bitOffset;
    }
}
