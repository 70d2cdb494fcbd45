// Stand-in for the Compose UI toolkit's WindowInfo: what a composition knows of its window.
package unnamed;

public interface WindowMetricsSource {
    /** The window's size in px (width high 32 bits, height low). */
    long packedSize();
}
