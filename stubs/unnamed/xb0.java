// Stand-in for the Compose runtime's composeRuntimeError under its obfuscated name: fails with the
// runtime's internal-error message.
package unnamed;

public final class xb0 {
    private xb0() {
    }

    /** Throws an IllegalStateException naming message as the runtime's internal error. */
    public static void b(String message) {
        throw new IllegalStateException("Compose Runtime internal error. Unexpected or incorrect use of the Compose internal runtime API (" + message + ").");
    }
}
