// Stand-in for the Compose UI toolkit's BuildDrawCacheParams: what a cached draw block is built for (size, direction, density).
package unnamed;

public interface DrawCacheParams {
    /** The size drawn at, width float bits high, height low. */
    long size();

    LayoutDirection getLayoutDirection();

    Density getDensity();
}
