// Stand-in for the Compose foundation's nearest-items range of a lazy list (an IntRange): the item indices from first to last, both included.
package unnamed;

public final class VisibleRange {
    public final int first;
    public final int last;

    public VisibleRange(int first, int last) {
        this.first = first;
        this.last = last;
    }

    /** The sliding window of slidingWindow items (at least) around index, as the lazy list keeps it. */
    public static VisibleRange around(int index, int extra, int slidingWindow) {
        int start = Math.max(index / slidingWindow * slidingWindow - extra, 0);
        return new VisibleRange(start, index / slidingWindow * slidingWindow + slidingWindow + extra - 1);
    }

    public boolean contains(int index) {
        return index >= first && index <= last;
    }
}
