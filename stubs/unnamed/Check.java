// Stand-in for the Compose UI toolkit's inline check helper: a failed check throws
// IllegalStateException with its message.
package unnamed;

public final class Check {
    private Check() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
