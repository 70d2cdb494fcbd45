// Stand-in for the response half of OkHttp's Callback: hears the answer of a call.
package unnamed;

public interface ResponseHandler {
    void handleResponse(Executor2 call, Response response);
}
