package unnamed;

/** A socket's state while it opens (and, for the event socket, waits for a token first). */
public final class Connecting extends ConnectionState {
    public static final Connecting INSTANCE = new Connecting();

    private Connecting() {
        super("connecting");
    }
}
