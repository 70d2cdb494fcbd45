package unnamed;

import android.os.Handler;

import kotlinx.coroutines.Job;

import org.json.JSONObject;

/**
 * A client of one of the app's web sockets (the event socket is EventTarget). Socket callbacks are
 * posted to handler, so the client's state is touched on one thread.
 */
public abstract class SocketClient {
    public static final String logTag = "SocketClient";

    public Handler handler;
    // The current connection; null while disconnected. Callbacks from an older one are ignored.
    public Socket2 socket;
    // The running keep-alive job (a PING, then its PONG watchdog); cancelled when a PONG arrives.
    public Job pingJob;

    /** Queues one JSON message for the socket. */
    public abstract void sendJson(JSONObject object);

    /** Drops the current connection and opens a new one. */
    public abstract void reconnect();

    /** sendJson under the name the chat-state code calls. */
    public final void g(JSONObject object) {
        sendJson(object);
    }
}
