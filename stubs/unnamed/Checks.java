// Stand-in for renamed precondition helpers of the Kotlin runtime and protobuf-lite (require(...)
// failures).
package unnamed;

public final class Checks {
    private Checks() {
    }

    /** A failed requirement without a message. */
    public static void fail() {
        throw new IllegalArgumentException();
    }

    /** A failed requirement, e.g. "invalid weight; must be greater than zero". */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
