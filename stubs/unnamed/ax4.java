// Stand-in for Okio's internal byte helpers under an obfuscated name: the hex digits as bytes (a).
package unnamed;

public final class ax4 {
    public static final byte[] a = "0123456789abcdef".getBytes(java.nio.charset.StandardCharsets.US_ASCII);

    private ax4() {
    }

    /** checkOffsetAndCount: offset and byteCount must lie within size. */
    public static void a(long size, long offset, long byteCount) {
        if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
        }
    }
}
