// Stand-in for the Kotlin runtime's require(false) raise under a readable renamed holder; Guards
// does the raising.
package unnamed;

public final class ArgumentChecks {
    private ArgumentChecks() {
    }

    /** Always throws IllegalArgumentException with the message. */
    public static void throwIllegalArgument(String message) {
        Guards.throwIllegalArgument(message);
    }
}
