// Stand-in for Play services' GoogleApiManager client connection: the api client it drives and
// the calls queued until it is connected.
package unnamed;

import java.util.ArrayDeque;

public final class Client {
    public final com.google.android.gms.common.internal.a apiClient;
    // Api calls waiting for the connection, run in order once it is up.
    public final ArrayDeque pendingCalls = new ArrayDeque();
    // Cause of the last suspension, 0 while never suspended.
    public int suspendCause;

    public Client(com.google.android.gms.common.internal.a apiClient) {
        this.apiClient = apiClient;
    }

    /** Handles the connected client: runs the queued calls. */
    public final void process() {
        this.apiClient.connected = true;
        Runnable call;
        while ((call = (Runnable) this.pendingCalls.poll()) != null) {
            call.run();
        }
    }

    /** Handles a suspended connection: the client is down until the next process(); calls wait. */
    public final void handle(int cause) {
        this.suspendCause = cause;
        this.apiClient.connected = false;
    }

    /** Connects the client: once up, the queued calls run; answers Unit as the action it backs. */
    public final Object connect() {
        process();
        return kotlin.Unit.INSTANCE;
    }
}
