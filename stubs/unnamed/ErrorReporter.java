// Stand-in for the renamed argument checks of AndroidX (Preconditions): a failed check throws.
package unnamed;

public class ErrorReporter {
    public static void argumentError(String message) {
        throw new IllegalArgumentException(message);
    }
}
