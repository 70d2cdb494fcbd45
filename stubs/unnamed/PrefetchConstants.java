// Stand-in for the Compose foundation's lazy layout prefetch defaults: items composed ahead of the
// visible ones.
package unnamed;

public final class PrefetchConstants {
    public static final int DEFAULT_VALUE = 1;

    private PrefetchConstants() {
    }
}
