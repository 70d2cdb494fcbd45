package unnamed;

/**
 * Every default consumes nothing: 0L for scrolls and om4(0L) for flings.
 */
public interface NestedScrollDelegate {
    default long dispatchPreScroll(int source, long available, long velocity) {
        return 0L;
    }

    default Object onPreFling(long velocity, ze0 continuation) {
        return new om4(0L);
    }

    default Object onPostFling(long consumed, long available, ze0 continuation) {
        return new om4(0L);
    }

    default long onPostScroll(int source, long consumed) {
        return 0L;
    }
}
