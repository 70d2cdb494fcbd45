// Stand-in for the Kotlin runtime's require(...) failure under a renamed holder: a failed argument
// check throws with its message.
package unnamed;

public final class ArgumentErrors {
    private ArgumentErrors() {
    }

    public static void raise(String message) {
        throw new IllegalArgumentException(message);
    }
}
