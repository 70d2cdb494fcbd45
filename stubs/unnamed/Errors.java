// Stand-in for the Kotlin runtime's error raisers under a readable renamed holder.
package unnamed;

public final class Errors {
    private Errors() {
    }

    /** require(false) { message }: always throws. */
    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** error(message) and check(false) { message }: always throws IllegalStateException. */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
