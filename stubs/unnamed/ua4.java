// Stand-in for the Compose text toolkit's TextUnit companion under its obfuscated name: the
// unspecified unit (c).
package unnamed;

public final class ua4 {
    public static final long c = TextUnit.UNSPECIFIED;

    private ua4() {
    }
}
