// Stand-in for a renamed handle of a pooled connection: the client it serves and whether it is
// closed.
package unnamed;

public final class ConnectionHandle {
    public ConnectionClient client;
    public boolean closed;

    public void attach(ConnectionClient client) {
        this.client = client;
    }

    public void closeConnection() {
        this.closed = true;
        this.client = null;
    }
}
