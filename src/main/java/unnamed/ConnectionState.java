package unnamed;

/** Whether an account is connected. */
public enum ConnectionState {
    connected,
    disconnected
}
