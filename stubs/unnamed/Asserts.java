// Stand-in for the Kotlin runtime's error()/when-exhaustion failures as the compiled code calls
// them: each throws IllegalStateException.
package unnamed;

public final class Asserts {
    private Asserts() {
    }

    /** error(message + value). */
    public static void failWith(Object value, String message) {
        throw new IllegalStateException(message + value);
    }

    /** A branch that cannot be reached was. */
    public static void fail() {
        throw new IllegalStateException("unreachable branch");
    }
}
