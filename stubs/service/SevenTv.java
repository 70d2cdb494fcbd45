// Part of the local replacement of the remote services (see Services): 7TV's event socket
// (events.7tv.io/v3, also reached through the app's mirror relay). A socket is greeted with op 1 (its
// session and heartbeat interval), gets op 2 heartbeats, and takes subscriptions (op 35) and their
// removal (op 36), each acknowledged with op 5.
package service;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;
import org.json.JSONObject;

public final class SevenTv {
    private static final int HEARTBEAT_MS = 45_000;
    public static final List<Events> sockets = new CopyOnWriteArrayList<>();

    private SevenTv() {
    }

    static void register() {
        Services.register("events.7tv.io", request -> new MockResponse().withWebSocketUpgrade(new Events(request.host)));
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
