// Stand-in for the foundation pager's state: the page it shows, starting at the one given.
package unnamed;

public final class SliderState {
    public int currentIndex;

    public SliderState(int initialPage) {
        this.currentIndex = initialPage;
    }

    /** How far the pager is scrolled past currentIndex towards the next page (a fraction of a page). */
    public float offsetFraction;
    /** The page a running fling will settle on. */
    public int targetIndex;
    /** The scroll running now (isScrollInProgress). */
    public final ScrollProgress syncCheck = new ScrollProgress();
    /** The last layout of the pager (its scope); a real layout puts it here. */
    public final androidx.compose.runtime.MutableState<PagerLayoutInfo> controller =
            androidx.compose.runtime.SnapshotStateKt.mutableStateOf(unmeasured(),
                    androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());

    // Before the first layout: no size yet, and work launched on it runs at once.
    private static PagerLayoutInfo unmeasured() {
        PagerLayoutInfo info = new PagerLayoutInfo(Axis.Horizontal, 0L);
        info.scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getUnconfined());
        return info;
    }

    /** snapToItemIndexInternal: the page and how far past it the pager rests, at once. */
    public void snapTo(int index, float fraction, boolean forceRemeasure) {
        this.currentIndex = index;
        this.offsetFraction = fraction;
        this.targetIndex = index;
    }

    /**
     * updateTargetPage: while a fling runs, the page it settles on is the current one plus the
     * whole pages still to go (pageSize px each; with no size measured the page stays).
     */
    public void onRemainingChanged(ScrollScope scope, float remaining) {
        this.targetIndex = pageSizePx > 0 ? currentIndex + Math.round(remaining / pageSizePx) : currentIndex;
    }

    /** The size of a page along the pager's axis, in px, as its layout measured it (0 unmeasured). */
    public int pageSizePx;
}
