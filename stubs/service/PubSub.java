// Part of the local replacement of the remote services (see Services): the streaming service's
// PubSub socket (pubsub-edge.twitch.tv/v1). PING is answered PONG; LISTEN and UNLISTEN ({nonce,
// data: {topics, auth_token}}) are answered RESPONSE with the nonce (a token the sign-in never
// handed out: ERR_BADAUTH). publish(topic, message) hands a MESSAGE ({data: {topic, message}}, the
// message as JSON text) to every socket listening to the topic.
package service;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;
import org.json.JSONArray;
import org.json.JSONObject;

public final class PubSub {
    public static final List<Listener> sockets = new CopyOnWriteArrayList<>();

    private PubSub() {
    }

    static void register() {
        Services.register("pubsub-edge.twitch.tv", request -> new MockResponse().withWebSocketUpgrade(new Listener()));
    }

    /** Hands message to the sockets listening to topic. */
    public static void publish(String topic, JSONObject message) throws Exception {
        String frame = new JSONObject().put("type", "MESSAGE")
                .put("data", new JSONObject().put("topic", topic).put("message", message.toString())).toString();
        for (Listener listener : sockets) {
            if (listener.topics.contains(topic)) {
                listener.socket.send(frame);
            }
        }
    }

    /** One socket and the topics it listens to. */
    public static final class Listener extends WebSocketListener {
        public final Set<String> topics = new HashSet<>();
        volatile WebSocket socket;

        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            socket = webSocket;
            sockets.add(this);
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            synchronized (Data.class) {
                try {
                    JSONObject message = new JSONObject(text);
                    String type = message.optString("type");
                    if (type.equals("PING")) {
                        webSocket.send("{\"type\":\"PONG\"}");
                    } else if (type.equals("LISTEN") || type.equals("UNLISTEN")) {
                        JSONObject data = message.optJSONObject("data");
                        String token = data == null ? null : data.optString("auth_token", null);
                        String error = token != null && Auth.check(token) == null ? "ERR_BADAUTH" : "";
                        JSONArray list = data == null ? null : data.optJSONArray("topics");
                        for (int i = 0; error.isEmpty() && list != null && i < list.length(); i++) {
                            if (type.equals("LISTEN")) {
                                topics.add(list.getString(i));
                            } else {
                                topics.remove(list.getString(i));
                            }
                        }
                        webSocket.send(new JSONObject().put("type", "RESPONSE").put("nonce", message.optString("nonce")).put("error", error).toString());
                    }
                } catch (Exception e) {
                    Services.log("pubsub: " + e);
                }
            }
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
