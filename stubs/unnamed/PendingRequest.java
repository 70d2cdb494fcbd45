// Stand-in for a request waiting for its answer, as a suspended JSON load keeps it; finish hands
// it its answer (null when there is none).
package unnamed;

public interface PendingRequest {
    void finish(Object result);
}
