// Stand-in for okhttp3.OkHttpClient under a renamed name: a real client built from its builder,
// which opens web sockets (Socket2) whose events go to a listener.
package unnamed;

import okhttp3.OkHttpClient;

public final class IoDispatcher {
    public final OkHttpClient client;
    // The client's connection pool, released when the client is shut down.
    public final PoolReleaser worker;

    public IoDispatcher(OkHttpClient.Builder builder) {
        this.client = builder.build();
        this.worker = new PoolReleaser(this.client.connectionPool());
    }

    /** newWebSocket: starts connecting at once; the listener hears every later event. */
    public final Socket2 openSocket(HttpRequest request, Ints listener) {
        return Socket2.open(this.client, request, listener);
    }
}
