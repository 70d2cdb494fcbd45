package unnamed;

/** The chat socket's state before its first connect. */
public final class InitialStates {
    public static final ConnectionState INITIAL = new ConnectionState("initial");

    private InitialStates() {
    }
}
