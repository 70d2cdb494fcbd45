// Stand-in for OkHttp's connection pool as a client's shutdown reaches it: release closes the idle
// connections.
package unnamed;

import okhttp3.ConnectionPool;

public final class PoolReleaser {
    public final ConnectionPool pool;

    public PoolReleaser(ConnectionPool pool) {
        this.pool = pool;
    }

    public void release() {
        this.pool.evictAll();
    }
}
