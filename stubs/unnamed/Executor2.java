// Stand-in for OkHttp's RealCall under a renamed name: one call of a client for a request, handing
// on to the real okhttp3.Call.
package unnamed;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;

public final class Executor2 {
    public final Call call;
    public final boolean forWebSocket;

    public Executor2(OkHttpClient client, HttpRequest request, boolean forWebSocket) {
        this.call = client.newCall(request.request);
        this.forWebSocket = forWebSocket;
    }

    /** Runs the call on the client's dispatcher; the callback hears the response or the failure. */
    public final void enqueue(Callback callback) {
        call.enqueue(callback);
    }

    public final void cancel() {
        call.cancel();
    }
}
