// Stand-in for Compose foundation's pager snap/scroll gesture: the pager it moves.
package unnamed;

public final class PagerGesture {
    public final PagerState pager;

    public PagerGesture(PagerState pager) {
        this.pager = pager;
    }
}
