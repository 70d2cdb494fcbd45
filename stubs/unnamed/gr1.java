// Stand-in for the Compose foundation's precondition helper under an obfuscated name:
// throwIllegalArgumentException.
package unnamed;

public final class gr1 {
    private gr1() {
    }

    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }
}
