// Stand-in for the Compose UI toolkit's BuildDrawCacheParams: the size, direction and density a
// draw cache is built for.
package unnamed;

public interface DrawCacheParams {
    /** Width and height floats packed high and low. */
    long getSize();

    /** The same size under the name the border drawing reads. */
    default long size() {
        return getSize();
    }

    LayoutDirection getLayoutDirection();

    Density getDensity();
}
