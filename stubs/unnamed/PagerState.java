// Stand-in for the Compose foundation's PagerState: the page shown, how far it is scrolled towards
// a neighbour (a fraction of a page) and the number of pages.
package unnamed;

import kotlin.jvm.functions.Function0;

public class PagerState {
    public int currentPage;
    public float currentPageOffsetFraction;
    /** Asked each time, as the pager's content may change its page count. */
    public final Function0 pageCount;

    public PagerState(int currentPage, float currentPageOffsetFraction, Function0 pageCount) {
        this.currentPage = currentPage;
        this.currentPageOffsetFraction = currentPageOffsetFraction;
        this.pageCount = pageCount;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public float getCurrentPageOffsetFraction() {
        return currentPageOffsetFraction;
    }

    public int getPageCount() {
        return (Integer) pageCount.invoke();
    }

    /** The page clamped to the pages there are; 0 when there are none. */
    public int coercePage(int page) {
        int count = getPageCount();
        return count > 0 ? Math.max(0, Math.min(page, count - 1)) : 0;
    }

    // The size of a page along the pager's axis, in px, as its layout measured it (0 unmeasured).
    public int pageSizePx;
    // The pager scrolls itself, under the name its gestures reach it by.
    public final PagerState scroller = this;

    public int pageSize() {
        return pageSizePx;
    }

    /** scrollToPage: the page (clamped) is shown from its start. */
    public void scrollTo(int page) {
        this.currentPage = coercePage(page);
        this.currentPageOffsetFraction = 0f;
    }
}
