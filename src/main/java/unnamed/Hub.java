package unnamed;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

/**
 * The meeting point of the plus server connection and its users: they add listeners for connect,
 * incoming messages and connection state, and send messages through it.
 */
public final class Hub {
    private static final Hub INSTANCE = new Hub();

    public final ArrayList<Function0<Unit>> onConnected = new ArrayList<>();
    public final ArrayList<Function1<JSONObject, Unit>> onMessage = new ArrayList<>();
    public final ArrayList<Function1<Boolean, Unit>> onState = new ArrayList<>();
    /** The host of the server the connection is on ("" while none). */
    public volatile String host = "";
    /** Messages in the order sent; the connection takes them from the front. */
    public final ArrayList<JSONObject> outbox = new ArrayList<>();

    public static Hub get() {
        return INSTANCE;
    }

    /**
     * Sends at once on a socket that has its hello; otherwise the message waits in the outbox for
     * the next hello (JobConfig kind 3), behind what waits there already.
     */
    public synchronized void send(JSONObject message) {
        EventTarget target = EventTarget.SHARED_LOGGER.isInitialized() ? (EventTarget) EventTarget.SHARED_LOGGER.getValue() : null;
        if (target != null && outbox.isEmpty() && target.connectionState instanceof Hello) {
            target.sendJson(message);
        } else {
            outbox.add(message);
        }
    }
}
