package unnamed;

/**
 * Outcome of a request through the mirror; MirrorController.onRequestModel switches on the order.
 */
public enum MirrorError {
    ok,
    failed,
    auth,
    refused,
    ignored
}
