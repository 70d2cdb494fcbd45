// Part of the local replacement of the remote services (see Services): the streaming service's
// EventSub WebSocket (eventsub.wss.twitch.tv/ws) and its subscriptions (helix eventsub/subscriptions).
// A socket is welcomed with its session id and gets a keepalive every 2 s; subscriptions are made for
// a session by a moderator of the broadcaster; each event of a subscribed type and broadcaster goes
// to the sessions subscribed to it as a notification. reconnect() moves every session to a new socket
// (session_reconnect with its reconnect_url); the old socket is closed once the new one is welcomed.
package service;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;
import org.json.JSONArray;
import org.json.JSONObject;

public final class EventSub {
    private static final String URL = "wss://eventsub.wss.twitch.tv/ws";
    private static final List<Session> sessions = new CopyOnWriteArrayList<>();
    /** Subscriptions: {id, type, version, condition, transport, session}. */
    private static final List<JSONObject> subscriptions = new ArrayList<>();
    private static ScheduledExecutorService keepalive;

    private EventSub() {
    }

    static void register() {
        Services.register("eventsub.wss.twitch.tv", request -> {
            if (!"websocket".equalsIgnoreCase(request.header("Upgrade"))) {
                return Services.error(404, "not found");
            }
            return new MockResponse().withWebSocketUpgrade(new Session(request.param("reconnect")));
        });
        keepalive = Executors.newSingleThreadScheduledExecutor(runnable -> {
            Thread thread = new Thread(runnable, "eventsub-keepalive");
            thread.setDaemon(true);
            return thread;
        });
        // A keepalive goes to each session every 2 s, even when a notification has just gone out,
        // while the welcome states 30 s. The real service sends one only after no message has gone
        // out for the keepalive timeout.
        keepalive.scheduleAtFixedRate(() -> {
            for (Session session : sessions) {
                session.send("session_keepalive", null, new JSONObject());
            }
        }, 2, 2, TimeUnit.SECONDS);
        Helix.endpoint("POST eventsub/subscriptions", (request, token) -> {
            JSONObject body = new JSONObject(request.body);
            JSONObject condition = body.optJSONObject("condition");
            JSONObject transport = body.optJSONObject("transport");
            String sessionId = transport == null ? "" : transport.optString("session_id");
            if (condition == null || transport == null || !"websocket".equals(transport.optString("method")) || session(sessionId) == null) {
                return Services.error(400, "The websocket session does not exist or has disconnected.");
            }
            JSONObject room = Services.data.userById(condition.optString("broadcaster_user_id"));
            if (room == null || !token.uid.equals(condition.optString("moderator_user_id")) || !Moderation.isModerator(room.getString("login"), token.login)) {
                return Services.error(403, "subscription missing proper authorization");
            }
            for (JSONObject sub : subscriptions) {
                if (sub.getString("type").equals(body.optString("type")) && sub.getString("session").equals(sessionId)
                        && sub.getJSONObject("condition").optString("broadcaster_user_id").equals(room.getString("id"))) {
                    return Services.error(409, "subscription already exists");
                }
            }
            JSONObject sub = new JSONObject().put("id", UUID.randomUUID().toString()).put("status", "enabled").put("type", body.optString("type"))
                    .put("version", body.optString("version")).put("condition", condition).put("transport", transport)
                    .put("created_at", Instant.now().toString()).put("cost", 0);
            subscriptions.add(new JSONObject(sub.toString()).put("session", sessionId));
            return Services.json(202, new JSONObject().put("data", new JSONArray().put(sub)).put("total", subscriptions.size())
                    .put("total_cost", 0).put("max_total_cost", 10000));
        });
        // Here any signed-in caller can remove any subscription, matched by its id alone. The real
        // service only lets the client that created a subscription delete it.
        Helix.endpoint("DELETE eventsub/subscriptions", (request, token) -> {
            boolean removed = subscriptions.removeIf(sub -> sub.optString("id").equals(request.param("id")));
            return removed ? new MockResponse().setResponseCode(204) : Services.error(404, "subscription not found");
        });
    }

    /** An event of the type for the broadcaster, to each session subscribed to it. */
    public static void notify(String type, String broadcasterId, JSONObject event) throws Exception {
        for (JSONObject sub : subscriptions) {
            Session session = session(sub.getString("session"));
            if (session != null && sub.getString("type").equals(type)
                    && sub.getJSONObject("condition").optString("broadcaster_user_id").equals(broadcasterId)) {
                JSONObject shown = new JSONObject(sub.toString());
                shown.remove("session");
                session.send("notification", sub, new JSONObject().put("subscription", shown).put("event", event));
            }
        }
    }

    /** Moves every session to a new socket, as the service does before maintenance. */
    public static void reconnect() throws Exception {
        for (Session session : sessions) {
            session.send("session_reconnect", null, new JSONObject().put("session", new JSONObject().put("id", session.id)
                    .put("status", "reconnecting").put("keepalive_timeout_seconds", JSONObject.NULL)
                    .put("reconnect_url", URL + "?reconnect=" + session.id).put("connected_at", Instant.now().toString())));
        }
    }

    private static Session session(String id) {
        for (Session session : sessions) {
            if (session.id.equals(id)) {
                return session;
            }
        }
        return null;
    }

    /** One socket; a reconnect's socket takes over the session id it names. */
    private static final class Session extends WebSocketListener {
        final String id;
        final boolean resumed;
        WebSocket socket;

        Session(String resumes) {
            resumed = resumes != null && session(resumes) != null;
            id = resumed ? resumes : UUID.randomUUID().toString();
        }

        void send(String kind, JSONObject sub, JSONObject payload) {
            try {
                JSONObject metadata = new JSONObject().put("message_id", UUID.randomUUID().toString()).put("message_type", kind)
                        .put("message_timestamp", Instant.now().toString());
                if (sub != null) {
                    metadata.put("subscription_type", sub.getString("type")).put("subscription_version", sub.getString("version"));
                }
                socket.send(new JSONObject().put("metadata", metadata).put("payload", payload).toString());
            } catch (Exception e) {
                Services.log("eventsub: " + e);
            }
        }

        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            synchronized (Data.class) {
                socket = webSocket;
                Session old = session(id);
                sessions.add(this);
                try {
                    send("session_welcome", null, new JSONObject().put("session", new JSONObject().put("id", id).put("status", "connected")
                            .put("keepalive_timeout_seconds", 30).put("reconnect_url", JSONObject.NULL).put("connected_at", Instant.now().toString())));
                } catch (Exception e) {
                    Services.log("eventsub: " + e);
                }
                if (resumed && old != null) {
                    sessions.remove(old);
                    old.socket.close(4004, "reconnected");
                }
            }
        }

        @Override
        public void onClosed(WebSocket webSocket, int code, String reason) {
            synchronized (Data.class) {
                if (sessions.remove(this) && session(id) == null) {
                    subscriptions.removeIf(sub -> sub.optString("session").equals(id));
                }
            }
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            onClosed(webSocket, 1006, String.valueOf(t));
        }
    }
}
