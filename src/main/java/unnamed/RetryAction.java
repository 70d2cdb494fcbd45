package unnamed;

/** The button an upload status offers: undo the posted links, connect the account, retry, stop. */
public enum RetryAction {
    undo,
    connect,
    retry,
    stop
}
