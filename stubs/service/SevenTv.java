// Part of the local replacement of the remote services (see Services): 7TV's event socket
// (events.7tv.io/v3, also reached through the app's mirror relay) and the cosmetics of its GraphQL
// endpoint (POST 7tv.io/v3/gql; 7tv.io's other paths go to the handler registered before). A socket
// is greeted with op 1 (its session and heartbeat interval), gets op 2 heartbeats, and takes
// subscriptions (op 35) and their removal (op 36), each acknowledged with op 5. GraphQL answers
// userByConnection (a Twitch user's paint and badge) and cosmetics(list) (those paints and badges)
// from the data's "sevenTvCosmetics".
package service;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;
import org.json.JSONArray;
import org.json.JSONObject;

public final class SevenTv {
    private static final int HEARTBEAT_MS = 45_000;
    public static final List<Events> sockets = new CopyOnWriteArrayList<>();

    private SevenTv() {
    }

    static void register() {
        Services.register("events.7tv.io", request -> new MockResponse().withWebSocketUpgrade(new Events(request.host)));
        Services.Handler rest = Services.handler("7tv.io");
        Services.register("7tv.io", request -> request.method.equals("POST") && request.path.equals("/v3/gql") ? gql(request)
                : rest != null ? rest.serve(request) : Services.error(404, "not found"));
    }

    /** The root fields of a cosmetics query, each answered from the data. */
    private static MockResponse gql(Request request) throws Exception {
        JSONObject cosmetics = Services.data.root.getJSONObject("sevenTvCosmetics");
        JSONObject data = new JSONObject();
        for (Gql.Field field : new Gql.Parser(new JSONObject(request.body).optString("query"), new java.util.HashMap<>()).rootFields()) {
            if (field.name.equals("userByConnection")) {
                JSONObject user = cosmetics.getJSONObject("users").optJSONObject(String.valueOf(field.args.get("platformId")));
                data.put(field.alias, user == null ? JSONObject.NULL : new JSONObject().put("avatar_url", "").put("roles", new JSONArray())
                        .put("emote_sets", new JSONArray()).put("style", new JSONObject().put("paint_id", user.optString("paint", null))
                                .put("badge_id", user.optString("badge", null))));
            } else if (field.name.equals("cosmetics")) {
                List<Object> ids = Gql.list(field.args.get("list"));
                JSONObject found = new JSONObject().put("paints", new JSONArray()).put("badges", new JSONArray());
                for (String kind : new String[] {"paints", "badges"}) {
                    for (JSONObject item : Data.objects(cosmetics.getJSONArray(kind))) {
                        if (ids.contains(item.getString("id"))) {
                            found.getJSONArray(kind).put(item);
                        }
                    }
                }
                data.put(field.alias, found);
            }
        }
        return Services.json(200, new JSONObject().put("data", data));
    }

    /** One event socket: the host it was opened at and its subscriptions ({type, condition}). */
    public static final class Events extends WebSocketListener {
        public final String host;
        public final List<JSONObject> subscriptions = new ArrayList<>();
        public volatile WebSocket socket;

        Events(String host) {
            this.host = host;
        }

        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            socket = webSocket;
            sockets.add(this);
            send(1, "{\"session_id\":\"" + Auth.randomText(24) + "\",\"heartbeat_interval\":" + HEARTBEAT_MS + "}");
            Thread heartbeat = new Thread(() -> {
                try {
                    while (sockets.contains(this)) {
                        Thread.sleep(HEARTBEAT_MS);
                        send(2, "{\"count\":1}");
                    }
                } catch (InterruptedException e) {
                    // the run ends
                }
            }, "7tv-heartbeat");
            heartbeat.setDaemon(true);
            heartbeat.start();
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            synchronized (Data.class) {
                try {
                    JSONObject message = new JSONObject(text);
                    JSONObject d = message.optJSONObject("d");
                    int op = message.optInt("op");
                    if ((op == 35 || op == 36) && d != null) {
                        subscriptions.removeIf(s -> s.toString().equals(d.toString()));
                        if (op == 35) {
                            subscriptions.add(d);
                        }
                        send(5, new JSONObject().put("command", op == 35 ? "SUBSCRIBE" : "UNSUBSCRIBE").put("data", d).toString());
                    }
                } catch (Exception e) {
                    Services.log("7TV events: " + e);
                }
            }
        }

        /** Sends one frame: {op, d} (d as JSON text). */
        public void send(int op, String d) {
            socket.send("{\"op\":" + op + ",\"d\":" + d + "}");
        }

        @Override
        public void onClosed(WebSocket webSocket, int code, String reason) {
            sockets.remove(this);
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            sockets.remove(this);
        }
    }
}
