// Stand-in for the null check of AutoValue builders: a missing required value fails with NullPointerException.
package unnamed;

public final class Diagnostics {
    private Diagnostics() {
    }

    public static void error(String message) {
        throw new NullPointerException(message);
    }
}
