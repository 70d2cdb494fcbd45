package unnamed;

/**
 * Why a waiting user report failed: the event session closed before the server answered it.
 */
public final class ServerFailure extends Exception {
    public ServerFailure() {
        super("the event session closed before the server answered");
    }
}
