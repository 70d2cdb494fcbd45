// Stand-in for a renamed entry of a connection pool.
package unnamed;

public class PoolEntry {
}
