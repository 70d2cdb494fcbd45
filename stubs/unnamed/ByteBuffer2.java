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
}
