// Stand-in for Media3's ParsableByteArray under its renamed name: bytes read front to back as
// big-endian numbers and strings.
package unnamed;

import java.nio.charset.Charset;

public final class ByteBuffer2 {
    public byte[] data;
    public int position;
    public int limit;

    public ByteBuffer2() {
        this.data = new byte[0];
    }

    public ByteBuffer2(int limit) {
        this.data = new byte[limit];
        this.limit = limit;
    }

    public ByteBuffer2(byte[] data) {
        this.data = data;
        this.limit = data.length;
    }

    public ByteBuffer2(byte[] data, int limit) {
        this.data = data;
        this.limit = limit;
    }

    public int readInt() {
        int value = ((data[position] & 0xFF) << 24) | ((data[position + 1] & 0xFF) << 16)
                | ((data[position + 2] & 0xFF) << 8) | (data[position + 3] & 0xFF);
        position += 4;
        return value;
    }

    public String readString(int length, Charset charset) {
        String value = new String(data, position, length, charset);
        position += length;
        return value;
    }

    public void readBytes(byte[] buffer, int offset, int length) {
        System.arraycopy(data, position, buffer, offset, length);
        position += length;
    }

    // Empties the array for reuse: the position goes to 0 and the limit to the given one, growing
    // the backing array when it is too small.
    public void reset(int limit) {
        if (data.length < limit) {
            data = new byte[limit];
        }
        this.position = 0;
        this.limit = limit;
    }

    // Grows the backing array to at least the given size, keeping its bytes.
    public void ensureCapacity(int capacity) {
        if (capacity > data.length) {
            data = java.util.Arrays.copyOf(data, capacity);
        }
    }

    public void setLimit(int limit) {
        Preconditions2.checkArgument(limit >= 0 && limit <= data.length);
        this.limit = limit;
    }

    public void setPosition(int position) {
        Preconditions2.checkArgument(position >= 0 && position <= limit);
        this.position = position;
    }

    public int readUnsignedByte() {
        return data[position++] & 0xFF;
    }

    public long readUnsignedInt() {
        return readInt() & 0xFFFFFFFFL;
    }

    public long readLittleEndianUnsignedInt() {
        long value = (data[position] & 0xFFL) | ((data[position + 1] & 0xFFL) << 8)
                | ((data[position + 2] & 0xFFL) << 16) | ((data[position + 3] & 0xFFL) << 24);
        position += 4;
        return value;
    }

    public long readLittleEndianLong() {
        long value = 0;
        for (int i = 7; i >= 0; i--) {
            value = (value << 8) | (data[position + i] & 0xFFL);
        }
        position += 8;
        return value;
    }

    /** setPosition under the name the PSSH parser calls it by. */
    public void seek(int position) {
        setPosition(position);
    }

    /** The bytes left to read (bytesLeft). */
    public int size() {
        return limit - position;
    }

    public long readLong() {
        long value = 0;
        for (int i = 0; i < 8; i++) {
            value = (value << 8) | (data[position + i] & 0xFFL);
        }
        position += 8;
        return value;
    }

    /** readUnsignedIntToInt: an unsigned int that must fit in an int, as a count or length. */
    public int readSize() {
        int value = readInt();
        if (value < 0) {
            throw new IllegalStateException("Top bit not zero: " + value);
        }
        return value;
    }

    // Reads from the given bytes instead, from the start up to limit.
    public void wrap(byte[] data, int limit) {
        this.data = data;
        this.position = 0;
        this.limit = limit;
    }

    /** readUnsignedShort: two bytes big-endian, as a count. */
    public int readShort() {
        int value = ((data[position] & 0xFF) << 8) | (data[position + 1] & 0xFF);
        position += 2;
        return value;
    }

    /** skipBytes: a negative count steps back. */
    public void skip(int count) {
        setPosition(position + count);
    }
}
