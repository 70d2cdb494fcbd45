// Stand-in for the Compose foundation's ScrollableState as a wheel scroll reads it: whether it can
// move each way, and its own scroll scope (scrollBy) that the scroll moves it through.
package unnamed;

public interface ScrollableState extends ScrollScope {
    boolean canScrollForward();

    boolean canScrollBackward();

    /** isScrollInProgress: false unless the state says a scroll is running. */
    default boolean isBusy() {
        return false;
    }

    /** dispatchRawDelta: the delta scrolled at once; the pixels consumed. */
    default float dispatchDelta(float delta) {
        return scrollBy(delta);
    }
}
