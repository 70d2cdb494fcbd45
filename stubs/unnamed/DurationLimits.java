// Stand-in for a renamed holder of the Kotlin runtime's duration code; Duration reads DEFAULT only so that this class is initialised.
package unnamed;

public final class DurationLimits {
    public static int DEFAULT;

    private DurationLimits() {
    }
}
