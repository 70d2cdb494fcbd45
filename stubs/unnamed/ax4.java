// Stand-in for Okio's internal byte helpers under an obfuscated name: the hex digits as bytes (a).
package unnamed;

public final class ax4 {
    public static final byte[] a = "0123456789abcdef".getBytes(java.nio.charset.StandardCharsets.US_ASCII);

    private ax4() {
    }
}
