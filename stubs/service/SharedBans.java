// Part of the local replacement of the remote services (see Services): the app server's reports and
// shared bans, as ops on its socket (AppServer.op). user_report files a signed-in user's report (one
// per reporter and user, five a minute; not on oneself) and answers {ok} or {ok:false, error}. sbget
// answers a user's permanent bans across the rooms (sbr with the count, or the id under clean, and
// sbdoc with the channels); sbwatch watches a room for bans (sbignlist gives its ignored users), sbign
// ignores a user in a room (sbignupd to the room's watchers); a ban in a watched room reaches its
// watchers as mban, and the user's new count (sbupd) reaches those who looked the user up.
package service;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SharedBans {
    /** Reports as "reporter|user id", with each reporter's recent report times; watchers and ignored users by room id. */
    private static final Set<String> reports = new LinkedHashSet<>();
    private static final Map<String, List<Long>> reportTimes = new HashMap<>();
    private static final Map<AppServer.Client, Set<String>> watches = new HashMap<>();
    private static final Map<String, Set<String>> ignored = new HashMap<>();
    /** The users each client looked up, whose counts it is kept told of. */
    private static final Map<AppServer.Client, Set<String>> lookups = new HashMap<>();

    private SharedBans() {
    }

    static void register() {
        AppServer.op("user_report", (client, message) -> {
            JSONObject answer = new JSONObject().put("op", "user_report").put("ref", message.opt("ref"));
            String error = null;
            List<Long> times = reportTimes.computeIfAbsent(String.valueOf(client.login), k -> new ArrayList<>());
            times.removeIf(time -> time < System.currentTimeMillis() - 60_000L);
            JSONObject target = Services.data.userById(message.optString("uid"));
            if (client.login == null) {
                error = "auth";
            } else if (target == null) {
                error = "unknown";
            } else if (target.getString("login").equals(client.login)) {
                error = "self";
            } else if (reports.contains(client.login + "|" + target.getString("id"))) {
                error = "already";
            } else if (times.size() >= 5) {
                error = "rate";
            } else {
                reports.add(client.login + "|" + target.getString("id"));
                times.add(System.currentTimeMillis());
                Services.log("app server: " + client.login + " reported " + target.getString("login") + " in " + message.optString("room_login")
                        + " for " + message.optString("reason") + (message.optBoolean("ghost") ? " (shadow chat)" : "")
                        + (message.optString("comment").isEmpty() ? "" : ": " + message.optString("comment")));
            }
            client.send(error == null ? answer.put("ok", true) : answer.put("ok", false).put("error", error));
        });
        AppServer.op("sbget", (client, message) -> {
            JSONObject user = Services.data.userById(message.optString("u"));
            lookups.computeIfAbsent(client, k -> new LinkedHashSet<>()).add(message.optString("u"));
            List<JSONObject> channels = user == null ? new ArrayList<>() : bannedIn(user.getString("login"));
            JSONObject sbr = new JSONObject().put("op", "sbr");
            if (channels.isEmpty()) {
                sbr.put("items", new JSONArray()).put("clean", new JSONArray().put(message.optString("u")));
            } else {
                sbr.put("items", new JSONArray().put(count(user, client))).put("clean", new JSONArray());
            }
            client.send(sbr);
            client.send(new JSONObject().put("op", "sbdoc").put("u", message.optString("u")).put("items", new JSONArray(channels)).put("note", ""));
        });
        AppServer.op("sbwatch", (client, message) -> {
            String room = message.optString("room");
            watches.computeIfAbsent(client, k -> new LinkedHashSet<>()).add(room);
            Services.log("app server " + client.host + ": " + client.login + " watches room " + room + " for bans");
            client.send(new JSONObject().put("op", "sbignlist").put("room", room).put("ids", new JSONArray(ignored.getOrDefault(room, new LinkedHashSet<>()))));
        });
        AppServer.op("sbign", (client, message) -> {
            String room = message.optString("room");
            JSONObject roomUser = Services.data.userById(room);
            if (client.login == null || roomUser == null || !Moderation.isModerator(roomUser.getString("login"), client.login)) {
                return;
            }
            Set<String> ids = ignored.computeIfAbsent(room, k -> new LinkedHashSet<>());
            if (message.optBoolean("on")) {
                ids.add(message.optString("u"));
            } else {
                ids.remove(message.optString("u"));
            }
            for (AppServer.Client watcher : watchers(room)) {
                watcher.send(new JSONObject().put("op", "sbignupd").put("room", room).put("u", message.optString("u")).put("on", message.optBoolean("on")));
            }
        });
    }

    /** A ban the moderator made in the room: its watchers hear it (mban); who looked the user up, the new count (sbupd). */
    static void banned(JSONObject room, JSONObject target, JSONObject moderator) throws Exception {
        for (AppServer.Client watcher : watchers(room.getString("id"))) {
            watcher.send(new JSONObject().put("op", "mban").put("room", room.getString("id")).put("id", UUID.randomUUID().toString())
                    .put("uid", target.getString("id")).put("by", moderator.getString("login")).put("by_disp", moderator.optString("displayName"))
                    .put("login", target.getString("login")).put("disp", target.optString("displayName"))
                    .put("n", bannedIn(target.getString("login")).size()));
        }
        for (AppServer.Client client : AppServer.clients) {
            if (lookups.getOrDefault(client, new LinkedHashSet<>()).contains(target.getString("id"))) {
                client.send(count(target, client).put("op", "sbupd"));
            }
        }
    }

    /** The channels banning the login for good, as the shared-bans card lists them. */
    private static List<JSONObject> bannedIn(String login) throws Exception {
        List<JSONObject> out = new ArrayList<>();
        for (Map.Entry<String, Map<String, Long>> room : Moderation.bans.entrySet()) {
            Long end = room.getValue().get(login);
            if (end != null && end == 0L) {
                JSONObject channel = Services.data.user(room.getKey());
                out.add(new JSONObject().put("room", channel.getString("id")).put("login", channel.getString("login"))
                        .put("name", channel.optString("displayName")));
            }
        }
        return out;
    }

    /** {u, n: the user's bans, h: those in rooms the client's account moderates}. */
    private static JSONObject count(JSONObject user, AppServer.Client client) throws Exception {
        List<JSONObject> channels = bannedIn(user.getString("login"));
        int here = 0;
        for (JSONObject channel : channels) {
            if (client.login != null && Moderation.isModerator(channel.getString("login"), client.login)) {
                here++;
            }
        }
        return new JSONObject().put("u", user.getString("id")).put("n", channels.size()).put("h", here);
    }

    private static List<AppServer.Client> watchers(String room) {
        List<AppServer.Client> out = new ArrayList<>();
        for (AppServer.Client client : AppServer.clients) {
            if (watches.getOrDefault(client, new LinkedHashSet<>()).contains(room)) {
                out.add(client);
            }
        }
        return out;
    }
}
