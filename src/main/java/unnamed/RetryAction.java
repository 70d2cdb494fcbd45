package unnamed;

/**
 * The button an upload status offers: stop, undo the posted links, retry, connect the account. The
 * status bar's action reads them by this order (0 stop ... 3 connect).
 */
public enum RetryAction {
    stop,
    undo,
    retry,
    connect
}
