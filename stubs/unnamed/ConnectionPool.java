// Stand-in for a renamed connection pool: its connections and the signal fired when it empties.
package unnamed;

public final class ConnectionPool {
    public final ObjectVector connections = new ObjectVector();
    public final IdleSignal idleSignal;

    public ConnectionPool(IdleSignal idleSignal) {
        this.idleSignal = idleSignal;
    }
}
