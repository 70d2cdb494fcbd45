package unnamed;

/** The download, the check or the install failed; message says why and is shown to the user. */
public class UpdateFailedState implements UpdateState {
    public final String message;

    public UpdateFailedState(String message) {
        this.message = message;
    }
}
