package unnamed;

import java.util.HashMap;
import java.util.Collections;

import org.json.JSONObject;

/**
 * The event socket's room subscriptions: rooms subscribed to and rooms whose typing is watched, each
 * with a use count; both are sent again when the socket reconnects (its hello listener,
 * SwitchingLambda kind 13). The server's "roster" of a room says who types there (DispatchCallback
 * kind 21).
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

    public FlowHolder() {
        EventTarget target = (EventTarget) EventTarget.SHARED_LOGGER.getValue();
        target.pendingUnsubscriptions.add(new SwitchingLambda(this, (byte) 13));
        target.pendingSubscriptions.add(new DispatchCallback(this, (byte) 21));
    }

    /** One more user of the room's roster; the first one subscribes it (now, or at the next hello). */
    public final void subscribe(String room) {
        Integer count = this.subscribedRooms.get(room);
        this.subscribedRooms.put(room, count == null ? 1 : count + 1);
        if (count == null && this.connected) {
            ((EventTarget) EventTarget.SHARED_LOGGER.getValue()).sendJson(new JSONObject(MapUtils.mapOfKt(new KeyValuePair("op", "sub"),
                    new KeyValuePair("room", room))));
        }
    }

    /** One user of the room's roster less; the room is not sent again once nobody uses it. */
    public final void unsubscribe(String room) {
        Integer count = this.subscribedRooms.get(room);
        if (count != null && count > 1) {
            this.subscribedRooms.put(room, count - 1);
        } else {
            this.subscribedRooms.remove(room);
        }
    }
}
