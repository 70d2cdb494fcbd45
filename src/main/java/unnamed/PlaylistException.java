package unnamed;

/**
 * A live playlist could not be had: why (offline, forbidden, or a bad answer) and the text to
 * show (for offline the channel name).
 */
public final class PlaylistException extends Exception {
    public final FailureReason reason;

    public PlaylistException(FailureReason reason, String message) {
        super(message);
        this.reason = reason;
    }
}
