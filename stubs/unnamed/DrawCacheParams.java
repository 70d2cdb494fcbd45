// Stand-in for the Compose UI toolkit's BuildDrawCacheParams: the size, direction and density a
// draw cache is built for.
package unnamed;

public interface DrawCacheParams {
    /** Width and height floats packed high and low. */
    long getSize();

    LayoutDirection getLayoutDirection();

    Density getDensity();
}
