package unnamed;

import java.util.List;

/** A paged list as shown: its segments in order and the source's loading state. */
public final class PageResult {
    public final List segments;
    public final Object state;

    public PageResult(List segments, Object state) {
        this.segments = segments;
        this.state = state;
    }
}
