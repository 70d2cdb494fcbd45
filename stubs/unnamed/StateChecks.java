// Stand-in for the Compose UI toolkit's checkPrecondition failure: a broken state check.
package unnamed;

public final class StateChecks {
    private StateChecks() {
    }

    public static void b(String message) {
        throw new IllegalStateException(message);
    }
}
