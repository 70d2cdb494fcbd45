// Stand-in for the state of one pending request: its loader, and whether it is bound to a run.
package unnamed;

public final class RequestState {
    public RequestLoader loader;
    public boolean bound;

    public RequestState(RequestLoader loader) {
        this.loader = loader;
    }
}
