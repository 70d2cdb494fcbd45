// Stand-in for Compose's PagerLayoutInfo: the laid-out pager's orientation and its viewport size
// (width in the high 32 bits, height in the low 32).
package unnamed;

public final class PagerLayoutInfo {
    public final Axis orientation;
    private final long viewport;

    public PagerLayoutInfo(Axis orientation, long viewport) {
        this.orientation = orientation;
        this.viewport = viewport;
    }

    public final long viewportSize() {
        return viewport;
    }
}
