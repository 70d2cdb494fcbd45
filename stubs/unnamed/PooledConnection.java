// Stand-in for a renamed pooled connection: a pool entry with its open handle (null once closed).
package unnamed;

public final class PooledConnection extends PoolEntry {
    public ConnectionHandle handle;
}
