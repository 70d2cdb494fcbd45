package unnamed;

/** The disconnected state as the chat controller names it; equal to ConnectionState.disconnected. */
public final class DisconnectedState extends ConnectionState {
    public static final DisconnectedState INSTANCE = new DisconnectedState();

    private DisconnectedState() {
        super("disconnected");
    }
}
