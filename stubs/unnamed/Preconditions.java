// Stand-in for AndroidX core's Preconditions (renamed, message first in checkState): argument and
// state checks that throw when they fail.
package unnamed;

public final class Preconditions {
    private Preconditions() {
    }

    /** Kotlin's require failing: throws IllegalArgumentException with message. */
    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Throws IllegalStateException with message when expression is false. */
    public static void checkState(String message, boolean expression) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }

    /** Returns reference; throws NullPointerException with message when it is null. */
    public static <T> T checkNotNull(T reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }
}
