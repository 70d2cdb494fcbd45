// Stand-in for Media3's VorbisBitArray: reads a byte array bit by bit, least significant bit first.
package unnamed;

public final class BitReader {
    private final byte[] data;
    private final int byteLimit;
    private int byteOffset;
    private int bitOffset;

    public BitReader(byte[] data) {
        this.data = data;
        this.byteLimit = data.length;
    }

    public boolean readBit() {
        boolean bit = (((data[byteOffset] & 0xff) >> bitOffset) & 1) == 1;
        skipBits(1);
        return bit;
    }

    /** Reads numBits (up to 32) bits as an int, the first bit read the lowest. */
    public int readBits(int numBits) {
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

    public int bitsLeft() {
        return (byteLimit - byteOffset) * 8 - bitOffset;
    }
}
