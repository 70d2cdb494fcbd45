package unnamed;

/** The chat socket's state while it opens and signs in. */
public final class ConnectingStates {
    public static final ConnectionState CONNECTING = Connecting.INSTANCE;

    private ConnectingStates() {
    }
}
