// Stand-in for the Kotlin runtime's checkNotNull failure under a readable renamed holder.
package unnamed;

public final class NullErrors {
    private NullErrors() {
    }

    /** checkNotNull(null) { message }: always throws IllegalStateException. */
    public static void fail(String message) {
        Errors.fail(message);
    }
}
