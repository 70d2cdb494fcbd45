// Part of the local replacement of the remote services (see Services): the plus tier's side of the
// app's own servers. Which account has plus is the data's ("plus", by login: tier, paint, pv, color,
// months, until in seconds, source); nothing a client sends turns it on. The plus object of the
// hello and of plus_self; a Google purchase handed in (plus_google) is checked with the store, whose
// stand-in answers unpaid, so it is refused; the mirror pass (plus_mirror) of a plus account, and the
// mirror relay (relay-one.example, relay-two.example), which takes the pass as its Bearer and serves
// the 7TV event socket through itself. The pass rides on the plus object (hello, plus_self); a
// plus_mirror request is answered with plus_self.
package service;

import java.util.HashMap;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;
import org.json.JSONObject;

public final class Plus {
    /** The mirror passes handed out, by token: {login, t, exp (seconds), first}. */
    private static final Map<String, JSONObject> passes = new HashMap<>();

    private Plus() {
    }

    static void register() {
        AppServer.op("plus_google", (client, message) -> client.send(new JSONObject().put("op", "plus_google").put("ok", false)
                .put("error", client.login == null ? "auth" : "unpaid")));
        AppServer.op("plus_mirror", (client, message) -> client.send(new JSONObject().put("op", "plus_self").put("plus", self(client.login))));
        Services.register("relay-one.example", Plus::relay);
        Services.register("relay-two.example", Plus::relay);
    }

    /** The data's plus of the account, or null without one. */
    static JSONObject of(String login) throws Exception {
        JSONObject plus = Services.data.root.optJSONObject("plus");
        return login == null || plus == null ? null : plus.optJSONObject(login);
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
