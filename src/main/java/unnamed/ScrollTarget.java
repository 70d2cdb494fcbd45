package unnamed;

/** What a scroller moves: a list's position it can scroll by pixels. */
public interface ScrollTarget {
    /** Scrolls by delta pixels; the part taken. */
    float scroll(float delta);
}
