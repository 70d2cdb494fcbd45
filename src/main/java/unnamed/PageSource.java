package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Where the segments of a paged list come from, and its loading state. */
public final class PageSource {
    public final ArrayList<PageSegment> segments = new ArrayList<>();
    public Object loadState;

    /** The segments from limit on (all of them for a null limit). */
    public List after(Integer limit) {
        ArrayList<PageSegment> following = new ArrayList<>();
        for (PageSegment segment : segments) {
            if (limit == null || segment.position >= limit) {
                following.add(segment);
            }
        }
        return following;
    }

    public Object state() {
        return loadState;
    }
}
