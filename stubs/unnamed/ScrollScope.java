// Stand-in for the Compose foundation's ScrollScope: what a scroll or fling moves the content
// through.
package unnamed;

public interface ScrollScope {
    /** Scrolls by pixels; returns the pixels actually consumed. */
    float scrollBy(float pixels);
}
