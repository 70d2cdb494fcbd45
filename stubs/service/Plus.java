// Part of the local replacement of the remote services (see Services): the plus tier's side of the
// app's own servers. No account has plus but one a test's own call granted in that run (grant, by login:
// tier, paint, pv, color, months, until in seconds, source); nothing in the data, the settings, the
// start or a client's request turns it on. The plus object of the
// hello and of plus_self; a Google purchase handed in (plus_google) is checked with the store, whose
// stand-in answers unpaid, so it is refused; the mirror pass (plus_mirror) of a plus account, and the
// mirror relay (relay-one.example, relay-two.example), which takes the pass as its Bearer and serves
// the 7TV event socket through itself. The pass rides on the plus object (hello, plus_self); a
// plus_mirror request is answered with plus_self. Cosmetics and presence: the roster of plus
// accounts (c7roster, "same" when the client holds its version), their paints (paint_get, from the
// data's "paints"), who the app knows and who is online (c7who), and a room's typing (sub joins a
// room's roster, typing marks the account as typing there for 6 s; each change sends the room's
// roster to the sockets in it).
package service;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeSet;

import okhttp3.mockwebserver.MockResponse;
import org.json.JSONArray;
import org.json.JSONObject;

public final class Plus {
    /** The mirror passes handed out, by token: {login, t, exp (seconds), first}. */
    private static final Map<String, JSONObject> passes = new HashMap<>();

    /** Rooms' sockets (sub) and who types there: login to when, by room. */
    private static final Map<String, List<AppServer.Client>> rooms = new HashMap<>();
    private static final Map<String, Map<String, Long>> typing = new HashMap<>();

    /** The plus a test's own call granted, by login; none at the start. */
    private static final Map<String, JSONObject> granted = new java.util.concurrent.ConcurrentHashMap<>();

    private Plus() {
    }

    static void register() {
        AppServer.op("plus_google", (client, message) -> client.send(new JSONObject().put("op", "plus_google").put("ok", false)
                .put("error", client.login == null ? "auth" : "unpaid")));
        AppServer.op("plus_mirror", (client, message) -> client.send(new JSONObject().put("op", "plus_self").put("plus", self(client.login))));
        AppServer.op("c7roster", (client, message) -> {
            JSONArray roster = new JSONArray();
            for (String login : new TreeSet<>(granted.keySet())) {
                roster.put(entry(login));
            }
            String version = Integer.toHexString(roster.toString().hashCode());
            JSONObject answer = new JSONObject().put("op", "c7roster").put("v", version);
            client.send(version.equals(message.optString("v")) ? answer.put("same", true) : answer.put("plus", roster));
        });
        AppServer.op("paint_get", (client, message) -> {
            JSONObject paints = new JSONObject();
            JSONArray ids = message.optJSONArray("ids");
            for (int i = 0; ids != null && i < ids.length(); i++) {
                JSONObject paint = Services.data.root.getJSONObject("paints").optJSONObject(ids.get(i).toString());
                if (paint != null) {
                    paints.put(ids.get(i).toString(), paint);
                }
            }
            client.send(new JSONObject().put("op", "paint").put("paints", paints));
        });
        AppServer.op("c7who", Plus::who);
        AppServer.op("sub", (client, message) -> {
            List<AppServer.Client> members = rooms.computeIfAbsent(message.optString("room"), room -> new ArrayList<>());
            if (!members.contains(client)) {
                members.add(client);
            }
            client.send(roster(message.optString("room")));
        });
        AppServer.op("typing", (client, message) -> {
            if (client.login != null) {
                typing.computeIfAbsent(message.optString("room"), room -> new HashMap<>()).put(client.login, System.currentTimeMillis());
                JSONObject roster = roster(message.optString("room"));
                List<AppServer.Client> members = rooms.getOrDefault(message.optString("room"), new ArrayList<>());
                members.retainAll(AppServer.clients);
                for (AppServer.Client member : members) {
                    member.send(roster);
                }
            }
        });
        Services.register("relay-one.example", Plus::relay);
        Services.register("relay-two.example", Plus::relay);
    }

    /** Turns plus on for login in this run: a test's own call, as the app server would after a paid purchase. */
    public static void grant(String login, JSONObject plus) {
        granted.put(login, plus);
    }

    /** The granted plus of the account, or null without one. */
    static JSONObject of(String login) {
        return login == null ? null : granted.get(login);
    }

    /** A plus account's roster entry: {login, tier, paint, pv, color, badge}. */
    private static JSONObject entry(String login) throws Exception {
        JSONObject plus = of(login);
        return new JSONObject().put("login", login).put("tier", plus.optString("tier")).put("paint", plus.optInt("paint"))
                .put("pv", plus.optInt("pv")).put("color", plus.optString("color")).put("badge", plus.optBoolean("badge", true));
    }

    /** A room's roster: who typed there in the last 6 s ({l, n}). */
    private static JSONObject roster(String room) throws Exception {
        JSONArray typers = new JSONArray();
        for (Map.Entry<String, Long> typer : typing.getOrDefault(room, new HashMap<>()).entrySet()) {
            if (System.currentTimeMillis() - typer.getValue() < 6000) {
                JSONObject user = Services.data.user(typer.getKey());
                typers.put(new JSONObject().put("l", typer.getKey()).put("n", user == null ? typer.getKey() : user.optString("displayName")));
            }
        }
        return new JSONObject().put("op", "roster").put("room", room).put("typing", typers);
    }

    /** Of the logins asked: which the app knows (a signed-in socket ever), which are online now, their plus. */
    private static void who(AppServer.Client client, JSONObject message) throws Exception {
        JSONArray asked = message.optJSONArray("logins");
        JSONArray users = new JSONArray();
        JSONArray online = new JSONArray();
        JSONObject seen = new JSONObject();
        JSONArray plus = new JSONArray();
        for (int i = 0; asked != null && i < asked.length(); i++) {
            String login = asked.getString(i).toLowerCase(Locale.ROOT);
            if (AppServer.lastSeen.containsKey(login)) {
                users.put(login);
                seen.put(login, AppServer.lastSeen.get(login) / 1000.0);
            }
            if (AppServer.clients.stream().anyMatch(other -> other.verified && login.equals(other.login))) {
                online.put(login);
            }
            if (of(login) != null) {
                plus.put(entry(login));
            }
        }
        client.send(new JSONObject().put("op", "c7who").put("asked", asked == null ? new JSONArray() : asked).put("users", users)
                .put("online", online).put("seen", seen).put("plus", plus));
    }

    /** The account's plus as the server reports it (hello.plus, plus_self.plus), with its mirror pass. */
    static JSONObject self(String login) throws Exception {
        JSONObject plus = of(login);
        if (plus == null) {
            return new JSONObject().put("active", false);
        }
        return new JSONObject().put("active", true).put("months", plus.optInt("months")).put("until", plus.optLong("until"))
                .put("source", plus.optString("source")).put("starter_paint", plus.optInt("paint")).put("mirror", pass(login));
    }

    /** The pass the account holds while more than a day of it is left, else a new one for three days; its first is marked. */
    private static JSONObject pass(String login) throws Exception {
        long now = System.currentTimeMillis() / 1000;
        boolean first = true;
        for (JSONObject pass : passes.values()) {
            if (pass.getString("login").equals(login)) {
                first = false;
                if (pass.getLong("exp") - now > 24 * 3600) {
                    return pass;
                }
            }
        }
        String token = Auth.randomText(32);
        JSONObject pass = new JSONObject().put("login", login).put("t", token).put("exp", now + 3 * 24 * 3600).put("first", first);
        passes.put(token, pass);
        return pass;
    }

    /** The relay: /mirror/ws/<host><path> opens that host's socket for the pass's account. */
    private static MockResponse relay(Request request) throws Exception {
        String bearer = request.bearer();
        JSONObject pass = bearer == null ? null : passes.get(bearer);
        if (pass == null || pass.getLong("exp") < System.currentTimeMillis() / 1000) {
            return Services.error(401, "no pass");
        }
        if (request.path.startsWith("/mirror/ws/events.7tv.io/")) {
            Services.log("mirror " + request.host + ": 7TV event socket for " + pass.getString("login"));
            return new MockResponse().withWebSocketUpgrade(new SevenTv.Events(request.host));
        }
        return Services.error(404, "not mirrored");
    }
}
