// Stand-in for a request waiting for its answer, as a suspended JSON load keeps it.
package unnamed;

public interface PendingRequest {
}
