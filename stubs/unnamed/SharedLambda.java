// Stand-in for the Kotlin runtime's error() and require() failures under a renamed holder.
package unnamed;

public final class SharedLambda {
    private SharedLambda() {
    }

    /** Kotlin's error(message): always throws. */
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** Kotlin's require failing: always throws. */
    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
