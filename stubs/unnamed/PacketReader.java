// Stand-in for the renamed ParsableByteArray of Media3: reads little-endian fields of a packet from
// a position that moves forward.
package unnamed;

import java.nio.charset.Charset;

public final class PacketReader {
    public final byte[] data;
    public int position;
    public final int limit;

    public PacketReader(byte[] data, int limit) {
        this.data = data;
        this.limit = limit;
    }

    public int bytesLeft() {
        return limit - position;
    }

    public int readUnsignedByte() {
        return data[position++] & 0xff;
    }

    /** Four bytes, least significant first (Vorbis and Ogg fields are little-endian). */
    public long readUInt32() {
        long value = (data[position] & 0xffL)
            | ((data[position + 1] & 0xffL) << 8)
            | ((data[position + 2] & 0xffL) << 16)
            | ((data[position + 3] & 0xffL) << 24);
        position += 4;
        return value;
    }

    public String readString(int length, Charset charset) {
        String value = new String(data, position, length, charset);
        position += length;
        return value;
    }
}
