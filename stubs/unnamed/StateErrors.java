// Stand-in for the Kotlin runtime's check(false) failure under a readable renamed holder.
package unnamed;

public final class StateErrors {
    private StateErrors() {
    }

    /** check(false) { message }: always throws IllegalStateException. */
    public static void fail(String message) {
        Errors.fail(message);
    }
}
