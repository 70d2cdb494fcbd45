// Part of the local replacement of the remote services (see Services): the app's own servers
// (ws.primary.example, ws.backup.example, one state behind both). POST /auth/ticket hands out a
// ticket for a session token (none gives a public ticket, an unknown token 401), POST /auth/renew
// a new renewal secret for the session of a renewal secret. The socket at "/": the client's hello (with its ticket and
// lid) is answered by a hello with a challenge; the client's proof (HMAC-SHA256 of the challenge
// keyed by the lid, hex) is checked and answered by "verified"; heartbeats follow every 25 s.
// Every other op is handed to the handler registered for it with op(name, handler), once the proof
// has matched.
package service;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;
import org.json.JSONObject;

public final class AppServer {
    /** One op a client sends on a proven socket. */
    public interface Op {
        void handle(Client client, JSONObject message) throws Exception;
    }

    /** One client socket. login is its session's account, null on a public ticket. */
    public static final class Client extends WebSocketListener {
        public final String host;
        public volatile WebSocket socket;
        public String login;
        public String lid;
        public String challenge;
        public boolean verified;

        Client(String host) {
            this.host = host;
        }

        public void send(JSONObject message) {
            socket.send(message.toString());
        }

        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            socket = webSocket;
            clients.add(this);
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            synchronized (Data.class) {
                try {
                    receive(this, new JSONObject(text));
                } catch (Exception e) {
                    Services.log("app server " + host + ": " + e);
                }
            }
        }

        @Override
        public void onClosed(WebSocket webSocket, int code, String reason) {
            clients.remove(this);
            if (login != null) {
                lastSeen.put(login, System.currentTimeMillis());
            }
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            clients.remove(this);
        }
    }

    private static final Map<String, Op> ops = new HashMap<>();
    /** Session token to login, renewal secret to its token, ticket to login ("" for a public one). */
    private static final Map<String, String> sessions = new HashMap<>();
    private static final Map<String, String> renewals = new HashMap<>();
    private static final Map<String, String> tickets = new HashMap<>();
    public static final List<Client> clients = new CopyOnWriteArrayList<>();
    /** When each account's socket was last proven or closed (ms). */
    public static final Map<String, Long> lastSeen = new java.util.concurrent.ConcurrentHashMap<>();
    private static ScheduledExecutorService heartbeat;

    private AppServer() {
    }

    static void register() {
        Services.register("ws.primary.example", AppServer::serve);
        Services.register("ws.backup.example", AppServer::serve);
        heartbeat = Executors.newSingleThreadScheduledExecutor(runnable -> {
            Thread thread = new Thread(runnable, "app-server-heartbeat");
            thread.setDaemon(true);
            return thread;
        });
        heartbeat.scheduleAtFixedRate(() -> {
            for (Client client : clients) {
                if (client.verified) {
                    client.socket.send("{\"op\":\"heartbeat\"}");
                }
            }
        }, 25, 25, TimeUnit.SECONDS);
    }

    /** Has handler answer the op on proven sockets: where later services add theirs. */
    public static void op(String name, Op handler) {
        ops.put(name, handler);
    }

    /** A new session for the account, as a finished sign-in makes one: {token, renew}. */
    public static JSONObject newSession(String login) throws Exception {
        String token = Auth.randomText(32);
        sessions.put(token, login);
        return renewal(token);
    }

    /** A new renewal secret for the session: {token, renew}. */
    private static JSONObject renewal(String token) throws Exception {
        String renew = Auth.randomText(32);
        renewals.put(renew, token);
        return new JSONObject().put("token", token).put("renew", renew);
    }

    /** Signs a session out: its token is refused from now on. */
    static void endSession(String token) {
        if (token != null) {
            sessions.remove(token);
        }
    }

    private static MockResponse serve(Request request) throws Exception {
        JSONObject body = request.body.isEmpty() ? new JSONObject() : new JSONObject(request.body);
        if (request.method.equals("POST") && request.path.equals("/auth/ticket")) {
            String token = body.optString("token", null);
            String login = token == null ? "" : sessions.get(token);
            if (login == null) {
                return Services.error(401, "unknown session");
            }
            String ticket = Auth.randomText(24);
            tickets.put(ticket, login);
            return Services.json(200, new JSONObject().put("ticket", ticket));
        }
        if (request.method.equals("POST") && request.path.equals("/auth/renew")) {
            String token = renewals.remove(body.optString("renew"));
            if (token == null || !sessions.containsKey(token)) {
                return Services.error(401, "unknown renewal");
            }
            return Services.json(200, renewal(token));
        }
        if (request.path.equals("/") && "websocket".equalsIgnoreCase(request.header("Upgrade"))) {
            return new MockResponse().withWebSocketUpgrade(new Client(request.host));
        }
        return Services.error(404, "not found");
    }

    private static void receive(Client client, JSONObject message) throws Exception {
        String op = message.optString("op");
        if (op.equals("hello")) {
            String login = tickets.remove(message.optString("ticket"));
            client.login = login == null || login.isEmpty() ? null : login;
            client.lid = message.optString("lid");
            client.challenge = Auth.randomText(32);
            client.verified = false;
            JSONObject hello = new JSONObject().put("op", "hello").put("verified", client.login != null).put("n", client.challenge);
            if (client.login != null) {
                hello.put("plus", Plus.self(client.login));
            }
            client.send(hello);
        } else if (op.equals("prove")) {
            if (client.challenge == null || !sign(client.challenge, client.lid).equals(message.optString("p"))) {
                Services.log("app server " + client.host + ": wrong proof");
                client.socket.close(4001, "wrong proof");
                return;
            }
            client.verified = true;
            if (client.login != null) {
                lastSeen.put(client.login, System.currentTimeMillis());
            }
            Services.log("app server " + client.host + ": socket verified for " + (client.login != null ? client.login : "a public session"));
            client.send(new JSONObject().put("op", "verified").put("login", client.login == null ? JSONObject.NULL : client.login));
        } else if (client.verified && ops.containsKey(op)) {
            ops.get(op).handle(client, message);
        }
    }

    static String sign(String challenge, String key) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
        StringBuilder hex = new StringBuilder();
        for (byte b : mac.doFinal(challenge.getBytes(StandardCharsets.UTF_8))) {
            hex.append(String.format("%02x", b & 0xff));
        }
        return hex.toString();
    }
}
