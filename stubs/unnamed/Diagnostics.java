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

    /** A misuse worth noting that does not stop the caller: logged as a warning. */
    public static void report(String message) {
        android.util.Log.w("Diagnostics", message);
    }
}
