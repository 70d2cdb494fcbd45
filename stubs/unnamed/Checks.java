// Stand-in for the renamed precondition helpers of the Kotlin runtime and Compose (require, error):
// each throws the exception its Kotlin counterpart throws.
package unnamed;

public final class Checks {
    private Checks() {
    }

    /** require(false) { message }: IllegalArgumentException. */
    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
