// Part of the local replacement of the remote services (see Services): the third-party emote
// providers (7TV: 7tv.io/v3, BetterTTV: api.betterttv.net/3, FrankerFaceZ: api.frankerfacez.com/v1),
// each with its global set and the sets of the channels the data gives emotes, and 7TV's emotes by
// id (/v3/emotes/<id>); the native emotes an account may use (helix chat/emotes/user); the image hosts
// of emotes and badges (static-cdn.jtvnw.net, cdn.7tv.app, cdn.betterttv.net, cdn.frankerfacez.com),
// which answer every image with one small picture.
package service;

import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okio.Buffer;
import org.json.JSONArray;
import org.json.JSONObject;

public final class Emotes {
    /** A 28x28 PNG, the picture every emote and badge shows here. */
    static final byte[] IMAGE = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAABwAAAAcCAYAAAByDd+UAAAAKklEQVR42u3NMREAAAQAQDVl"
            + "00M9WhjcDz9/VPZcCqFQKBQKhUKhUPgxXMWcJgkyibPyAAAAAElFTkSuQmCC");

    private Emotes() {
    }

    static void register() {
        Helix.endpoint("GET chat/emotes/user", Emotes::userEmotes);
        Services.register("7tv.io", Emotes::sevenTv);
        Services.register("api.betterttv.net", Emotes::betterTtv);
        Services.register("api.frankerfacez.com", Emotes::frankerFaceZ);
        for (String host : new String[] {"static-cdn.jtvnw.net", "cdn.7tv.app", "cdn.betterttv.net", "cdn.frankerfacez.com"}) {
            // Every path on these four image hosts gets the same 28x28 PNG with status 200,
            // whether or not an emote or badge has that id. The real image hosts serve each
            // emote's or badge's own picture and answer an unknown id with an error.
            Services.register(host, request -> new MockResponse().setHeader("Content-Type", "image/png").setBody(new Buffer().write(IMAGE)));
        }
    }

    /** The data's emotes of a provider, global (channel null) or of the channel of that login. */
    private static List<JSONObject> emotes(String provider, String channel) throws Exception {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject emote : Services.data.list("emotes")) {
            if (emote.getString("provider").equals(provider) && String.valueOf(channel).equals(emote.optString("channel", "null"))) {
                out.add(emote);
            }
        }
        return out;
    }

    /**
     * Helix chat/emotes/user?user_id=: the native emotes the account may use, the global ones and
     * those of the channels it subscribes to (a subscriber badge there), paged.
     */
    private static MockResponse userEmotes(Request request, Auth.Token token) throws Exception {
        if (!token.uid.equals(request.param("user_id"))) {
            return Services.error(403, "user_id must be the token's user");
        }
        JSONObject badges = Services.data.userById(token.uid).optJSONObject("badges");
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject emote : emotes("twitch", null)) {
            String owner = emote.optString("owner", null);
            if (owner == null || owner.equals(token.login) || (badges != null && badges.optString(owner).contains("subscriber/"))) {
                // Each row is marked static, with all three scales and both themes. Helix also
                // lists an animated format for an emote that has one.
                rows.add(new JSONObject().put("id", emote.getString("id")).put("name", emote.getString("name"))
                        .put("emote_type", owner == null ? "globals" : "subscriptions")
                        .put("emote_set_id", owner == null ? "0" : "sub-" + owner)
                        .put("owner_id", owner == null ? "0" : Services.data.user(owner).getString("id"))
                        .put("format", new JSONArray().put("static")).put("scale", new JSONArray().put("1.0").put("2.0").put("3.0"))
                        .put("theme_mode", new JSONArray().put("light").put("dark")));
            }
        }
        return Helix.page(request, rows);
    }

    /** The login of a numeric channel id, or null. */
    private static String login(String id) throws Exception {
        JSONObject user = Services.data.userById(id);
        return user == null ? null : user.getString("login");
    }

    // ---- 7TV: /v3/emote-sets/global, /v3/emote-sets/<id>, /v3/users/twitch/<id>

    private static MockResponse sevenTv(Request request) throws Exception {
        String path = request.path;
        if (path.equals("/v3/emote-sets/global")) {
            return Services.json(200, sevenTvSet("global", "Global Emotes", null));
        }
        if (path.startsWith("/v3/emote-sets/")) {
            String id = path.substring("/v3/emote-sets/".length());
            for (JSONObject user : Services.data.list("users")) {
                JSONObject seventv = user.optJSONObject("seventv");
                if (seventv != null && seventv.getString("set").equals(id)) {
                    return Services.json(200, sevenTvSet(id, seventv.getString("name"), user.getString("login")));
                }
            }
            return sevenTvMissing("emote set");
        }
        if (path.startsWith("/v3/emotes/")) {
            String id = path.substring("/v3/emotes/".length());
            for (JSONObject emote : Services.data.list("emotes")) {
                if (emote.getString("provider").equals("7tv") && emote.getString("id").equals(id)) {
                    return Services.json(200, sevenTvEmote(emote));
                }
            }
            return sevenTvMissing("emote");
        }
        if (path.startsWith("/v3/users/twitch/")) {
            String login = login(path.substring("/v3/users/twitch/".length()));
            JSONObject user = login == null ? null : Services.data.user(login);
            JSONObject seventv = user == null ? null : user.optJSONObject("seventv");
            if (seventv == null) {
                return sevenTvMissing("user");
            }
            JSONObject set = sevenTvSet(seventv.getString("set"), seventv.getString("name"), login);
            return Services.json(200, new JSONObject().put("id", user.getString("id")).put("platform", "TWITCH")
                    .put("username", login).put("display_name", user.optString("displayName", login))
                    .put("emote_set_id", seventv.getString("set")).put("emote_set", set)
                    .put("user", new JSONObject().put("id", seventv.getString("user")).put("username", login)
                            .put("display_name", user.optString("displayName", login))));
        }
        return sevenTvMissing("route");
    }

    private static JSONObject sevenTvSet(String id, String name, String channel) throws Exception {
        JSONArray emotes = new JSONArray();
        for (JSONObject emote : emotes("7tv", channel)) {
            emotes.put(new JSONObject().put("id", emote.getString("id")).put("name", emote.getString("name")).put("flags", 0)
                    .put("data", sevenTvEmote(emote)));
        }
        return new JSONObject().put("id", id).put("name", name).put("flags", 0).put("emotes", emotes)
                .put("emote_count", emotes.length()).put("capacity", 600);
    }

    /**
     * A 7TV emote as the API describes it: its own name (a set may hold it under another, the data's
     * name there), with its owner (the channel whose set holds it, else 7TV).
     */
    private static JSONObject sevenTvEmote(JSONObject emote) throws Exception {
        JSONArray files = new JSONArray();
        for (int scale = 1; scale <= 4; scale++) {
            files.put(new JSONObject().put("name", scale + "x.webp").put("width", 28 * scale).put("height", 28 * scale)
                    .put("format", "WEBP"));
        }
        String owner = emote.optString("channel", "7tv");
        return new JSONObject().put("id", emote.getString("id")).put("name", emote.optString("original", emote.getString("name")))
                .put("flags", 0).put("animated", emote.optBoolean("animated")).put("state", new JSONArray().put("LISTED"))
                .put("listed", true).put("owner", new JSONObject().put("username", owner).put("display_name", owner))
                .put("host", new JSONObject().put("url", "//cdn.7tv.app/emote/" + emote.getString("id")).put("files", files));
    }

    private static MockResponse sevenTvMissing(String what) {
        return Services.json(404, new JSONObject(java.util.Map.of("status_code", 404, "error", "Unknown " + what, "error_code", 70440)));
    }

    // ---- BetterTTV: /3/cached/emotes/global, /3/cached/users/twitch/<id>

    private static MockResponse betterTtv(Request request) throws Exception {
        if (request.path.equals("/3/cached/emotes/global")) {
            return Services.json(200, betterTtvList(null));
        }
        if (request.path.startsWith("/3/cached/users/twitch/")) {
            String id = request.path.substring("/3/cached/users/twitch/".length());
            String login = login(id);
            if (login == null || emotes("bttv", login).isEmpty()) {
                return Services.json(404, new JSONObject().put("message", "user not found"));
            }
            // bots and sharedEmotes are always empty here, so only channelEmotes carries data.
            // BetterTTV fills them with the channel's bots and the shared emotes the channel has
            // added.
            return Services.json(200, new JSONObject().put("id", "bttv-" + id).put("bots", new JSONArray())
                    .put("avatar", Data.avatar(Services.data.user(login), 300))
                    .put("channelEmotes", betterTtvList(login)).put("sharedEmotes", new JSONArray()));
        }
        return Services.json(404, new JSONObject().put("message", "Not Found"));
    }

    private static JSONArray betterTtvList(String channel) throws Exception {
        JSONArray out = new JSONArray();
        for (JSONObject emote : emotes("bttv", channel)) {
            boolean animated = emote.optBoolean("animated");
            out.put(new JSONObject().put("id", emote.getString("id")).put("code", emote.getString("name"))
                    .put("imageType", animated ? "gif" : "png").put("animated", animated).put("userId", "bttv-" + String.valueOf(channel))
                    .put("width", 28).put("height", 28));
        }
        return out;
    }

    // ---- FrankerFaceZ: /v1/set/global, /v1/room/id/<id>

    private static MockResponse frankerFaceZ(Request request) throws Exception {
        if (request.path.equals("/v1/set/global")) {
            return Services.json(200, new JSONObject().put("default_sets", new JSONArray().put(3))
                    .put("sets", new JSONObject().put("3", frankerFaceZSet(3, "Default Emoticons", null))).put("users", new JSONObject()));
        }
        if (request.path.startsWith("/v1/room/id/")) {
            String id = request.path.substring("/v1/room/id/".length());
            String login = login(id);
            if (login == null || emotes("ffz", login).isEmpty()) {
                return Services.json(404, new JSONObject().put("error", "Not Found").put("message", "No such room").put("status", 404));
            }
            // The set id here is the channel's numeric id plus 100000, so channel 12345 gets set
            // 112345. FrankerFaceZ assigns its own set ids, which follow no such rule.
            int set = Integer.parseInt(id) + 100000;
            return Services.json(200, new JSONObject()
                    .put("room", new JSONObject().put("twitch_id", Integer.parseInt(id)).put("id", login).put("set", set)
                            .put("display_name", Services.data.user(login).optString("displayName", login)))
                    .put("sets", new JSONObject().put(String.valueOf(set), frankerFaceZSet(set, "Channel: " + login, login))));
        }
        return Services.json(404, new JSONObject().put("error", "Not Found").put("status", 404));
    }

    private static JSONObject frankerFaceZSet(int id, String title, String channel) throws Exception {
        JSONArray emoticons = new JSONArray();
        for (JSONObject emote : emotes("ffz", channel)) {
            String url = "https://cdn.frankerfacez.com/emote/" + emote.getString("id") + "/";
            emoticons.put(new JSONObject().put("id", Integer.parseInt(emote.getString("id"))).put("name", emote.getString("name"))
                    .put("width", 28).put("height", 28).put("public", true).put("hidden", false).put("modifier", false)
                    .put("modifier_flags", 0).put("urls", new JSONObject().put("1", url + "1").put("2", url + "2").put("4", url + "4")));
        }
        return new JSONObject().put("id", id).put("_type", 1).put("title", title).put("emoticons", emoticons);
    }
}
