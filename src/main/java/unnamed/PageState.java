package unnamed;

/** A remembered page's state, made fresh for each page that is composed. */
public final class PageState {
}
