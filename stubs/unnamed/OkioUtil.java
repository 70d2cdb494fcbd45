// Stand-in for OkHttp's HTTP/2 reader helper that reads a 24-bit frame length.
package unnamed;

public final class OkioUtil {
    private OkioUtil() {
    }

    /** Three bytes, big-endian, unsigned. */
    public static int readMedium(BufferedSource source) {
        return (source.readByte() & 0xff) << 16
                | (source.readByte() & 0xff) << 8
                | (source.readByte() & 0xff);
    }
}
