package unnamed;

import java.util.ArrayList;

/** Where a paged list is read: its items, the segments loaded so far, and the current offset. */
public final class PagingCursor {
    public final ArrayList<PageItem> items = new ArrayList<>();
    public final ArrayList<PageSegment> segments = new ArrayList<>();
    public int offset;

    public int indexOf(PageItem item) {
        return items.indexOf(item);
    }

    /** Moves the offset by delta, kept within the items. */
    public void advance(int delta) {
        offset = Math.max(0, Math.min(offset + delta, items.size()));
    }

    /** The loaded segments that start before position. */
    public ArrayList<PageSegment> segmentsBefore(int position) {
        ArrayList<PageSegment> before = new ArrayList<>();
        for (PageSegment segment : segments) {
            if (segment.position < position) {
                before.add(segment);
            }
        }
        return before;
    }
}
