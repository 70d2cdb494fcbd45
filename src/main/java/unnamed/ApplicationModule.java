package unnamed;

/**
 * An owner of a socket being opened: the socket stays pending until it is cleared, and a close
 * event for a socket is acted on only while that socket is still the pending one.
 */
public final class ApplicationModule {
    public Socket2 pendingSocket;

    public final void clearPendingSocket() {
        this.pendingSocket = null;
    }
}
