// Stand-in for the outcome of running a request: the request and its state when run.
package unnamed;

public final class RequestOutcome {
    public final Object request;
    public final RequestState state;

    public RequestOutcome(Object request, RequestState state) {
        this.request = request;
        this.state = state;
    }
}
