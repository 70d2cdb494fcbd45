// Stand-in for the Kotlin runtime's check() failure under a renamed holder: an
// IllegalStateException with the message.
package unnamed;

public final class Checks2 {
    private Checks2() {
    }

    public static void checkFailed(String message) {
        throw new IllegalStateException(message);
    }
    /** Kotlin's error(message): an IllegalStateException with the message. */
    public static void error(String message) {
        throw new IllegalStateException(message);
    }
}
