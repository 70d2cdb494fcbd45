package unnamed;

/** Scrolls a target by a delta and answers how much of it the target took. */
public final class Scroller {
    public float scrollBy(ScrollTarget target, float delta) {
        return target.scroll(delta);
    }
}
