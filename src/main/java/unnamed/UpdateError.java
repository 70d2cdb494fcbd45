package unnamed;

/** The failed state under the name the download job posts it by. */
public final class UpdateError extends UpdateFailedState {
    public UpdateError(String message) {
        super(message);
    }
}
