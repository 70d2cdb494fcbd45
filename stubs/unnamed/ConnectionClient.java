// Stand-in for a renamed client of a pooled connection: what a connection handle serves.
package unnamed;

public interface ConnectionClient {
}
