// Stand-in for protobuf's Utf8 holder: the encoder flags it is set up with (none: the safe,
// portable path).
package unnamed;

public final class Utf8Util {
    public static final int flags = 0;

    private Utf8Util() {
    }
}
