// Stand-in for the Compose foundation's PagerState as the pager's snap reads it: the layout (orientation, page size), the density, the page spacing, and where it is scrolled (current page and offset fraction).
package unnamed;

public final class PagerController {
    public final DensityScope density;
    public PagerLayoutInfo info;
    public int pageSpacing;
    public int currentPage;
    public float currentPageOffsetFraction;

    public PagerController(DensityScope density, PagerLayoutInfo info, int pageSpacing) {
        this.density = density;
        this.info = info;
        this.pageSpacing = pageSpacing;
    }

    public PagerLayoutInfo layoutInfo() {
        return info;
    }

    /** One page and the gap after it (px). */
    public float pageSpan() {
        return info.pageSize + pageSpacing;
    }
}
