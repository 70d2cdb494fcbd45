// Stand-in for the null check of AutoValue builders: a missing required value fails with NullPointerException.
package unnamed;

public final class Diagnostics {
    private Diagnostics() {
    }

    public static void error(String message) {
        throw new NullPointerException(message);
    }

    /** A scroll action with nowhere to go (back from the first item): logged, nothing moves. */
    public static void report() {
        Log2.report("scroll action ignored: no item before the first");
    }
}
