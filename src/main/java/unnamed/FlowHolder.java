package unnamed;

import java.util.HashMap;
import java.util.Collections;

/**
 * The event socket's room subscriptions: rooms subscribed to and rooms whose typing is watched, each
 * with a use count; both are sent again when the socket reconnects.
 */
public final class FlowHolder {
    // The one holder, made on first use (ResourceFactory kind 19).
    public static final DeferredValue flow = new DeferredValue(new ResourceFactory((byte) 19));

    public final HashMap<String, Integer> subscribedRooms = new HashMap<>();
    public final HashMap<String, Integer> typingRooms = new HashMap<>();
    public boolean connected;
    // The same holder, under the names other readers give it.
    public static final DeferredValue shared = flow;
    public static final DeferredValue f = flow;
    public static final HttpSettings settings = new HttpSettings(flow::getValue);
    /** Who is typing, by room: the latest "roster" event's list for each room. */
    public final f13 a = Lazies.stateOf(Collections.emptyMap());
}
