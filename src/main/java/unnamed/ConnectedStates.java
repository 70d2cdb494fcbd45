package unnamed;

/** The chat socket's state once the server welcomed it. */
public final class ConnectedStates {
    public static final ConnectionState CONNECTED = ConnectionState.CONNECTED;

    private ConnectedStates() {
    }
}
