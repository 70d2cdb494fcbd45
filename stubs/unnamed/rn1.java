// Stand-in for Guava's Preconditions under an obfuscated name (members under their obfuscated
// names).
package unnamed;

public final class rn1 {
    private rn1() {
    }

    /** checkArgument(condition, message). */
    public static void t(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }
}
