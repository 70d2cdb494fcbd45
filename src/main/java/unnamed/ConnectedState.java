package unnamed;

/** The connected state as the chat controller names it; equal to ConnectionState.CONNECTED. */
public final class ConnectedState extends ConnectionState {
    public static final ConnectedState INSTANCE = new ConnectedState();

    private ConnectedState() {
        super("connected");
    }
}
