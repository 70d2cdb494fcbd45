// Stand-in for Compose's PagerLayoutInfo: the laid-out pager's orientation, its viewport size
// (width in the high 32 bits, height in the low 32) and one page's size along the axis (px).
package unnamed;

public final class PagerLayoutInfo {
    public final Axis orientation;
    private final long viewport;
    public final int pageSize;
    /** The scope the pager's layout runs in, where its state launches work that must follow the layout. */
    public kotlinx.coroutines.CoroutineScope scope;

    public PagerLayoutInfo(Axis orientation, long viewport) {
        this(orientation, viewport, 0);
    }

    public PagerLayoutInfo(Axis orientation, long viewport, int pageSize) {
        this.orientation = orientation;
        this.viewport = viewport;
        this.pageSize = pageSize;
    }

    public final long viewportSize() {
        return viewport;
    }
}
