// Stand-in for the Compose foundation's ScrollableState as a wheel scroll reads it: whether it can
// move each way, and its own scroll scope (scrollBy) that the scroll moves it through.
package unnamed;

public interface ScrollableState extends ScrollScope {
    boolean canScrollForward();

    boolean canScrollBackward();
}
