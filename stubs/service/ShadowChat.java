// Part of the local replacement of the remote services (see Services): the shadow chat of the app's
// own servers, a chat room beside each channel's (by numeric room id). gsub joins a room and is
// answered ghist (enabled, whether the account moderates it, its ban, the last lines); gunsub leaves.
// gmsg from a signed-in account that joined goes to every socket in the room (a ghost line: id, l,
// n, c, text, ts, u, e, p, mod, bc) and into its history; refusals come as gerr: notsub (not
// joined), authstale (no account), disabled, banned (left, in seconds), ratelimited (wait, one line
// a second). groom turns a room on or off for its broadcaster or moderators (gstate to the room).
package service;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ShadowChat {
    private static final int HISTORY = 50;
    /** A room's state: its sockets, whether it is on, its lines and bans (uid to until in ms, 0 for ever). */
    private static final class Room {
        final List<AppServer.Client> members = new ArrayList<>();
        boolean enabled = true;
        final List<JSONObject> lines = new ArrayList<>();
        final Map<String, Long> bans = new HashMap<>();
    }

    private static final Map<String, Room> rooms = new HashMap<>();
    /** When each account last sent a line. */
    private static final Map<String, Long> lastSent = new HashMap<>();

    private ShadowChat() {
    }

    static void register() {
        AppServer.op("gsub", ShadowChat::subscribe);
        AppServer.op("gunsub", (client, message) -> room(message).members.remove(client));
        AppServer.op("gmsg", ShadowChat::send);
        AppServer.op("groom", (client, message) -> {
            String id = message.optString("room");
            Room room = room(message);
            if (moderates(client, id)) {
                room.enabled = message.optBoolean("enabled", true);
                broadcast(room, new JSONObject().put("op", "gstate").put("room", id).put("enabled", room.enabled));
            }
        });
    }

    private static Room room(JSONObject message) {
        return rooms.computeIfAbsent(message.optString("room"), id -> new Room());
    }

    /** Whether the socket's account is the room's broadcaster or one of its moderators. */
    private static boolean moderates(AppServer.Client client, String roomId) throws Exception {
        JSONObject user = client.login == null ? null : Services.data.user(client.login);
        JSONObject channel = Services.data.userById(roomId);
        if (user == null || channel == null) {
            return false;
        }
        JSONObject badges = user.optJSONObject("badges");
        return user.getString("id").equals(roomId)
                || (badges != null && badges.optString(channel.getString("login")).contains("moderator/"));
    }

    /** The account's ban in the room: seconds left, -1 for ever, 0 for none. */
    private static long banned(Room room, AppServer.Client client) throws Exception {
        JSONObject user = client.login == null ? null : Services.data.user(client.login);
        Long until = user == null ? null : room.bans.get(user.getString("id"));
        if (until == null || (until != 0 && until < System.currentTimeMillis())) {
            return 0;
        }
        return until == 0 ? -1 : Math.max(1, (until - System.currentTimeMillis() + 999) / 1000);
    }

    private static void subscribe(AppServer.Client client, JSONObject message) throws Exception {
        String id = message.optString("room");
        if (!id.matches("[0-9]+")) {
            return;
        }
        Room room = room(message);
        if (!room.members.contains(client)) {
            room.members.add(client);
        }
        client.send(new JSONObject().put("op", "ghist").put("room", id).put("enabled", room.enabled).put("mod", moderates(client, id))
                .put("banned", banned(room, client)).put("msgs", new JSONArray(room.lines)));
    }

    private static void send(AppServer.Client client, JSONObject message) throws Exception {
        String id = message.optString("room");
        Room room = room(message);
        String refusal = client.login == null ? "authstale" : !room.members.contains(client) ? "notsub" : !room.enabled ? "disabled"
                : banned(room, client) != 0 ? "banned" : null;
        long now = System.currentTimeMillis();
        Long last = client.login == null ? null : lastSent.get(client.login);
        if (refusal == null && last != null && now - last < 1000) {
            refusal = "ratelimited";
        }
        String text = message.optString("text").trim();
        if (refusal != null) {
            JSONObject error = new JSONObject().put("op", "gerr").put("room", id).put("code", refusal);
            if (refusal.equals("banned")) {
                error.put("left", banned(room, client));
            } else if (refusal.equals("ratelimited")) {
                error.put("wait", (1000 - (now - last)) / 1000.0);
            }
            client.send(error);
            return;
        }
        if (text.isEmpty() || text.codePointCount(0, text.length()) > 400) {
            return;
        }
        lastSent.put(client.login, now);
        JSONObject user = Services.data.user(client.login);
        JSONObject line = new JSONObject().put("op", "gmsg").put("room", id).put("id", java.util.UUID.randomUUID().toString().replace("-", ""))
                .put("l", client.login).put("n", user.optString("displayName", client.login)).put("c", user.optString("color"))
                .put("u", user.getString("id")).put("text", text).put("ts", now).put("mod", moderates(client, id) && !user.getString("id").equals(id))
                .put("bc", user.getString("id").equals(id));
        for (String field : new String[] {"e", "p"}) {
            if (message.has(field)) {
                line.put(field, message.getString(field));
            }
        }
        room.lines.add(line);
        if (room.lines.size() > HISTORY) {
            room.lines.remove(0);
        }
        Services.log("shadow chat " + id + ": " + client.login + ": " + text);
        broadcast(room, line);
    }

    private static void broadcast(Room room, JSONObject message) {
        room.members.retainAll(AppServer.clients);
        for (AppServer.Client member : room.members) {
            member.send(message);
        }
    }
}
