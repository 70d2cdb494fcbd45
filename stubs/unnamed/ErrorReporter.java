// Stand-in for the renamed argument checks of AndroidX (Preconditions): a failed check throws.
package unnamed;

public class ErrorReporter {
    public static void argumentError(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Kotlin's error(message), as the activity-result launcher calls it: throws the state error. */
    public static void error(String message) {
        throw new IllegalStateException(message);
    }
}
