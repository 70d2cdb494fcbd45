package unnamed;

/**
 * A connection's state: an account's (connected, disconnected) and the chat socket's (initial,
 * connecting, connected, waiting to reconnect). States are equal when their names are, so the
 * connected state reached under any of its names is one state.
 */
public class ConnectionState {
    public static final ConnectionState connected = new ConnectionState("connected");
    public static final ConnectionState disconnected = new ConnectionState("disconnected");
    // The chat socket's connected state is the account's one.
    public static final ConnectionState CONNECTED = connected;

    public final String name;

    public ConnectionState(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ConnectionState && ((ConnectionState) other).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
