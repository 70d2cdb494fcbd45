// Part of the local replacement of the remote services (see Services): the streaming service's
// moderation and chat-settings REST endpoints (api.twitch.tv/helix: users/blocks, moderation/bans,
// warnings, chat, shield_mode, channels, unban_requests, automod/message; chat/settings, chat/pins,
// chat/messages) against the rooms' own state. A ban clears the user's lines and sends CLEARCHAT to
// the room's sockets, a deleted line CLEARMSG, a settings change ROOMSTATE; a banned user's line is
// refused with the NOTICE the chat sends. A line from a user the data marks "automod" is held for the
// room's moderators (EventSub automod.message.hold) until one allows or denies it; unban requests
// (seeded from the data) wait for a moderator's answer. Moderators are the users whose badges in a
// room hold "moderator/", and the broadcaster.
package service;

import java.time.Instant;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import okhttp3.mockwebserver.MockResponse;
import org.json.JSONArray;
import org.json.JSONObject;

public final class Moderation {
    /** Bans by room and login: the time a timeout ends, 0 for a permanent ban. */
    static final Map<String, Map<String, Long>> bans = new HashMap<>();
    /** Each room's chat modes, shield and pinned line (by login). */
    private static final Map<String, JSONObject> settings = new HashMap<>();
    private static final Map<String, Boolean> shields = new HashMap<>();
    /** Blocked user ids by the blocking login. */
    private static final Map<String, List<String>> blocks = new HashMap<>();
    /** Held lines by id: {room, login, text}; unban requests by id: {room, login, text, created_at, status}. */
    private static final Map<String, JSONObject> held = new LinkedHashMap<>();
    private static final Map<String, JSONObject> unbanRequests = new LinkedHashMap<>();

    private Moderation() {
    }

    static void register() throws Exception {
        for (JSONObject ban : Services.data.list("bans")) {
            bans.computeIfAbsent(ban.getString("room"), k -> new HashMap<>()).put(ban.getString("login"), 0L);
        }
        for (JSONObject request : Services.data.list("unbanRequests")) {
            String id = UUID.randomUUID().toString();
            unbanRequests.put(id, new JSONObject(request.toString()).put("id", id).put("status", "pending")
                    .put("created_at", Instant.ofEpochMilli(System.currentTimeMillis() - request.optLong("ago") * 1000).toString()));
        }
        Helix.endpoint("GET users/blocks", (request, token) -> {
            if (!token.uid.equals(request.param("broadcaster_id"))) {
                return Services.error(401, "The ID in broadcaster_id must match the user ID found in the request's OAuth token.");
            }
            List<JSONObject> rows = new ArrayList<>();
            for (String id : blocks.getOrDefault(token.login, new ArrayList<>())) {
                JSONObject user = Services.data.userById(id);
                rows.add(new JSONObject().put("user_id", id).put("user_login", user.getString("login")).put("display_name", user.optString("displayName")));
            }
            return Helix.page(request, rows);
        });
        Helix.endpoint("PUT users/blocks", (request, token) -> {
            String id = request.param("target_user_id");
            if (id == null || Services.data.userById(id) == null) {
                return Services.error(400, "The parameter \"target_user_id\" was malformed: the value must be the ID of a user.");
            }
            List<String> blocked = blocks.computeIfAbsent(token.login, k -> new ArrayList<>());
            if (!blocked.contains(id)) {
                blocked.add(id);
            }
            return new MockResponse().setResponseCode(204);
        });
        Helix.endpoint("DELETE users/blocks", (request, token) -> {
            blocks.getOrDefault(token.login, new ArrayList<>()).remove(request.param("target_user_id"));
            return new MockResponse().setResponseCode(204);
        });
        Helix.endpoint("POST moderation/bans", (request, token) -> {
            JSONObject room = moderated(request, token);
            JSONObject data = new JSONObject(request.body).optJSONObject("data");
            JSONObject target = data == null ? null : Services.data.userById(data.optString("user_id"));
            if (room == null || target == null) {
                return room == null ? notModerator() : Services.error(400, "The user specified in the user_id field was not found.");
            }
            String login = target.getString("login");
            String roomLogin = room.getString("login");
            if (isModerator(roomLogin, login)) {
                return Services.error(400, "The user specified in the user_id field may not be banned.");
            }
            Long current = bans.getOrDefault(roomLogin, new HashMap<>()).get(login);
            if (current != null && current == 0L) {
                return Services.error(400, "The user specified in the user_id field is already banned.");
            }
            // Any duration is taken here, including a negative one, unlike Twitch, which answers
            // 400 when a timeout's duration lies outside its allowed range of seconds.
            int duration = data.optInt("duration", 0);
            long end = duration == 0 ? 0L : System.currentTimeMillis() + duration * 1000L;
            bans.computeIfAbsent(roomLogin, k -> new HashMap<>()).put(login, end);
            Irc.history(roomLogin).removeIf(line -> line.contains(" :" + login + "!"));
            Irc.toRoom(roomLogin, "@" + (duration == 0 ? "" : "ban-duration=" + duration + ";") + "room-id=" + room.getString("id")
                    + ";target-user-id=" + target.getString("id") + ";tmi-sent-ts=" + System.currentTimeMillis() + " :" + Irc.SERVER
                    + " CLEARCHAT #" + roomLogin + " :" + login);
            moderated(room, token, duration == 0 ? "ban" : "timeout", target, new JSONObject().put("reason", data.optString("reason")));
            SharedBans.banned(room, target, Services.data.user(token.login));
            return Services.json(200, new JSONObject().put("data", new JSONArray().put(new JSONObject().put("broadcaster_id", room.getString("id"))
                    .put("moderator_id", token.uid).put("user_id", target.getString("id")).put("created_at", Instant.now().toString())
                    .put("end_time", end == 0L ? JSONObject.NULL : Instant.ofEpochMilli(end).toString()))));
        });
        Helix.endpoint("DELETE moderation/bans", (request, token) -> {
            JSONObject room = moderated(request, token);
            JSONObject target = Services.data.userById(String.valueOf(request.param("user_id")));
            if (room == null) {
                return notModerator();
            }
            if (target == null || bans.getOrDefault(room.getString("login"), new HashMap<>()).remove(target.getString("login")) == null) {
                return Services.error(400, "The user specified in the user_id field is not banned.");
            }
            moderated(room, token, "unban", target, new JSONObject());
            return new MockResponse().setResponseCode(204);
        });
        Helix.endpoint("POST moderation/warnings", (request, token) -> {
            JSONObject room = moderated(request, token);
            JSONObject data = new JSONObject(request.body).optJSONObject("data");
            JSONObject target = data == null ? null : Services.data.userById(data.optString("user_id"));
            if (room == null || target == null) {
                return room == null ? notModerator() : Services.error(400, "The user specified in the user_id field was not found.");
            }
            // A warning without a reason goes through in this stub, with an empty reason, unlike
            // Twitch, which requires the reason field and answers 400 without it.
            moderated(room, token, "warn", target, new JSONObject().put("reason", data.optString("reason")));
            return Services.json(200, new JSONObject().put("data", new JSONArray().put(new JSONObject().put("broadcaster_id", room.getString("id"))
                    .put("user_id", target.getString("id")).put("moderator_id", token.uid).put("reason", data.optString("reason")))));
        });
        Helix.endpoint("DELETE moderation/chat", (request, token) -> {
            JSONObject room = moderated(request, token);
            if (room == null) {
                return notModerator();
            }
            String roomLogin = room.getString("login");
            String id = request.param("message_id");
            if (id == null) {
                Irc.history(roomLogin).clear();
                Irc.toRoom(roomLogin, "@room-id=" + room.getString("id") + ";tmi-sent-ts=" + System.currentTimeMillis() + " :" + Irc.SERVER + " CLEARCHAT #" + roomLogin);
                return new MockResponse().setResponseCode(204);
            }
            String line = Irc.find(roomLogin, id);
            if (line == null) {
                return Services.error(404, "The message specified in the message_id field does not exist or is too old.");
            }
            String login = line.replaceFirst("^@\\S* :([^!]+)!.*$", "$1");
            // Only the broadcaster's lines are refused here, unlike Twitch, which also refuses to
            // delete a line another moderator posted.
            if (login.equals(roomLogin)) {
                return Services.error(400, "You may not delete messages the broadcaster posted.");
            }
            Irc.history(roomLogin).remove(line);
            Irc.toRoom(roomLogin, "@login=" + login + ";room-id=" + room.getString("id") + ";target-msg-id=" + id + ";tmi-sent-ts="
                    + System.currentTimeMillis() + " :" + Irc.SERVER + " CLEARMSG #" + roomLogin + " :" + line.substring(line.indexOf(" :", line.indexOf(" PRIVMSG ")) + 2));
            moderated(room, token, "delete", Services.data.user(login), new JSONObject().put("message_id", id));
            return new MockResponse().setResponseCode(204);
        });
        Helix.endpoint("PATCH chat/settings", (request, token) -> {
            JSONObject room = moderated(request, token);
            if (room == null) {
                return notModerator();
            }
            JSONObject modes = modes(room.getString("login"));
            JSONObject change = new JSONObject(request.body);
            // Every key of the body is copied into the room's modes as given, with no check of
            // names or ranges, unlike Twitch, which answers 400 for a value such as a slow-mode
            // wait outside its allowed range.
            for (String name : change.keySet()) {
                modes.put(name, change.get(name));
            }
            Irc.toRoom(room.getString("login"), roomState(room.getString("login")));
            return Services.json(200, new JSONObject().put("data", new JSONArray().put(new JSONObject(modes.toString())
                    .put("broadcaster_id", room.getString("id")).put("moderator_id", token.uid))));
        });
        Helix.endpoint("GET moderation/shield_mode", (request, token) -> shield(request, token, null));
        Helix.endpoint("PUT moderation/shield_mode", (request, token) -> shield(request, token, new JSONObject(request.body).optBoolean("is_active")));
        Helix.endpoint("GET chat/pins", (request, token) -> {
            JSONObject room = Services.data.userById(String.valueOf(request.param("broadcaster_id")));
            JSONObject pin = room == null ? null : Points.pins().optJSONObject(room.getString("login"));
            JSONArray rows = new JSONArray();
            if (pin != null) {
                rows.put(new JSONObject().put("message_id", pin.getString("id")).put("message", new JSONObject().put("text", pin.getString("text")))
                        .put("sender_user_login", pin.getString("sender")).put("sender_user_name", displayName(pin.getString("sender")))
                        .put("pinned_by_user_login", pin.getString("by")).put("pinned_by_user_name", displayName(pin.getString("by"))));
            }
            return Services.json(200, new JSONObject().put("data", rows));
        });
        Helix.endpoint("DELETE chat/pins", (request, token) -> {
            JSONObject room = moderated(request, token);
            JSONObject pin = room == null ? null : Points.pins().optJSONObject(room.getString("login"));
            if (pin == null || !pin.getString("id").equals(request.param("message_id"))) {
                return room == null ? notModerator() : Services.error(404, "The message is not pinned.");
            }
            Points.pins().remove(room.getString("login"));
            PubSub.publish("pinned-chat-updates-v1." + room.getString("id"), new JSONObject().put("type", "unpin-message")
                    .put("data", new JSONObject().put("id", pin.getString("id"))));
            return new MockResponse().setResponseCode(204);
        });
        Helix.endpoint("POST chat/messages", (request, token) -> {
            JSONObject body = new JSONObject(request.body);
            JSONObject room = Services.data.userById(body.optString("broadcaster_id"));
            if (room == null || !token.uid.equals(body.optString("sender_id"))) {
                return Services.error(403, "The sender must be the user in the OAuth token.");
            }
            String roomLogin = room.getString("login");
            JSONObject sender = Services.data.user(token.login);
            JSONObject sent = new JSONObject().put("message_id", "");
            if (refusal(roomLogin, sender) != null) {
                sent.put("is_sent", false).put("drop_reason", new JSONObject().put("code", "user_banned").put("message", "You are banned from this channel."));
            } else if (body.optBoolean("pin") && !isModerator(roomLogin, token.login)) {
                sent.put("is_sent", false).put("drop_reason", new JSONObject().put("code", "not_moderator").put("message", "Only moderators can pin messages."));
            } else {
                String id = Irc.tags(Irc.say(sender, roomLogin, body.optString("message"), null)).get("id");
                sent.put("message_id", id).put("is_sent", true);
                if (body.optBoolean("pin")) {
                    Points.pins().put(roomLogin, new JSONObject().put("id", id).put("sender", token.login).put("by", token.login)
                            .put("text", body.optString("message")));
                    PubSub.publish("pinned-chat-updates-v1." + room.getString("id"), new JSONObject().put("type", "pin-message")
                            .put("data", new JSONObject().put("id", id)));
                }
            }
            return Services.json(200, new JSONObject().put("data", new JSONArray().put(sent)));
        });
        Helix.endpoint("GET moderation/channels", (request, token) -> {
            if (!token.uid.equals(request.param("user_id"))) {
                return Services.error(401, "The ID in user_id must match the user ID found in the request's OAuth token.");
            }
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject user : Services.data.list("users")) {
                if (!user.getString("login").equals(token.login) && isModerator(user.getString("login"), token.login)) {
                    rows.add(new JSONObject().put("broadcaster_id", user.getString("id")).put("broadcaster_login", user.getString("login"))
                            .put("broadcaster_name", user.optString("displayName")));
                }
            }
            return Helix.page(request, rows);
        });
        Helix.endpoint("GET moderation/unban_requests", (request, token) -> {
            JSONObject room = moderated(request, token);
            if (room == null) {
                return notModerator();
            }
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject item : unbanRequests.values()) {
                // A missing or unknown status matches no request, so the answer is an empty page,
                // unlike Twitch, where status is a required parameter and its absence gives 400.
                if (item.getString("room").equals(room.getString("login")) && item.getString("status").equals(request.param("status"))) {
                    rows.add(unbanRequest(item));
                }
            }
            return Helix.page(request, rows);
        });
        Helix.endpoint("PATCH moderation/unban_requests", (request, token) -> {
            JSONObject room = moderated(request, token);
            JSONObject item = unbanRequests.get(String.valueOf(request.param("unban_request_id")));
            if (room == null || item == null || !item.getString("room").equals(room.getString("login"))) {
                return room == null ? notModerator() : Services.error(404, "The unban request was not found.");
            }
            if (!item.getString("status").equals("pending")) {
                return Services.error(400, "The unban request was already resolved.");
            }
            item.put("status", request.param("status")).put("resolution_text", request.param("resolution_text") == null ? "" : request.param("resolution_text"));
            if ("approved".equals(request.param("status"))) {
                bans.getOrDefault(item.getString("room"), new HashMap<>()).remove(item.getString("login"));
            }
            JSONObject answer = unbanRequest(item);
            EventSub.notify("channel.unban_request.resolve", room.getString("id"), new JSONObject(answer.toString()));
            return Services.json(200, new JSONObject().put("data", new JSONArray().put(answer)));
        });
        Helix.endpoint("POST moderation/automod/message", (request, token) -> {
            JSONObject body = new JSONObject(request.body);
            JSONObject message = held.get(body.optString("msg_id"));
            if (!token.uid.equals(body.optString("user_id")) || message != null && !isModerator(message.getString("room"), token.login)) {
                return Services.error(403, "The user in user_id is not one of the broadcaster's moderators.");
            }
            if (message == null) {
                return Services.error(404, "There are no caught messages with the given msg_id.");
            }
            held.remove(body.optString("msg_id"));
            String room = message.getString("room");
            // Any action other than ALLOW, including a missing or misspelled one, counts as a
            // denial here, unlike Twitch, which accepts only ALLOW or DENY and answers 400 for
            // anything else.
            boolean allow = body.optString("action").equals("ALLOW");
            if (allow) {
                Irc.say(Services.data.user(message.getString("login")), room, message.getString("text"), null);
            }
            JSONObject channel = Services.data.user(room);
            EventSub.notify("automod.message.update", channel.getString("id"), held(message, body.optString("msg_id"))
                    .put("status", allow ? "approved" : "denied").put("moderator_user_id", token.uid).put("moderator_user_login", token.login));
            return new MockResponse().setResponseCode(204);
        });
    }

    /** Whether the login moderates the room (its broadcaster, or a moderator badge there). */
    public static boolean isModerator(String room, String login) throws Exception {
        JSONObject user = Services.data.user(login);
        JSONObject badges = user == null ? null : user.optJSONObject("badges");
        return room.equals(login) || badges != null && badges.optString(room).contains("moderator/");
    }

    /** The room of broadcaster_id when moderator_id is the token's account and moderates it, else null. */
    private static JSONObject moderated(Request request, Auth.Token token) throws Exception {
        JSONObject room = Services.data.userById(String.valueOf(request.param("broadcaster_id")));
        if (room == null || !token.uid.equals(request.param("moderator_id")) || !isModerator(room.getString("login"), token.login)) {
            return null;
        }
        return room;
    }

    private static String displayName(String login) throws Exception {
        JSONObject user = Services.data.user(login);
        return user == null ? login : user.optString("displayName", login);
    }

    private static MockResponse notModerator() throws Exception {
        return Services.error(403, "The user in moderator_id is not one of the broadcaster's moderators.");
    }

    /** A moderator's action, as EventSub's channel.moderate tells the room's moderators. */
    private static void moderated(JSONObject room, Auth.Token token, String action, JSONObject target, JSONObject details) throws Exception {
        details.put("user_id", target.getString("id")).put("user_login", target.getString("login")).put("user_name", target.optString("displayName"));
        EventSub.notify("channel.moderate", room.getString("id"), new JSONObject().put("broadcaster_user_id", room.getString("id"))
                .put("broadcaster_user_login", room.getString("login")).put("moderator_user_id", token.uid)
                .put("moderator_user_login", token.login).put("action", action).put(action, details));
    }

    private static JSONObject modes(String room) {
        return settings.computeIfAbsent(room, k -> {
            try {
                return new JSONObject().put("slow_mode", false).put("slow_mode_wait_time", JSONObject.NULL).put("follower_mode", false)
                        .put("follower_mode_duration", JSONObject.NULL).put("subscriber_mode", false).put("emote_mode", false)
                        .put("unique_chat_mode", false);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
    }

    /** The room's ROOMSTATE line, its modes now. */
    static String roomState(String room) throws Exception {
        JSONObject modes = modes(room);
        return "@emote-only=" + (modes.optBoolean("emote_mode") ? 1 : 0)
                + ";followers-only=" + (modes.optBoolean("follower_mode") ? modes.optInt("follower_mode_duration") : -1)
                + ";r9k=" + (modes.optBoolean("unique_chat_mode") ? 1 : 0) + ";room-id=" + Services.data.user(room).getString("id")
                + ";slow=" + (modes.optBoolean("slow_mode") ? modes.optInt("slow_mode_wait_time", 30) : 0)
                + ";subs-only=" + (modes.optBoolean("subscriber_mode") ? 1 : 0) + " :" + Irc.SERVER + " ROOMSTATE #" + room;
    }

    private static MockResponse shield(Request request, Auth.Token token, Boolean active) throws Exception {
        JSONObject room = moderated(request, token);
        if (room == null) {
            return notModerator();
        }
        if (active != null) {
            shields.put(room.getString("login"), active);
        }
        // The answer carries only is_active and the moderator's id and login, unlike Twitch, whose
        // shield-mode answer also carries the moderator's display name and when shield mode was
        // last turned on.
        return Services.json(200, new JSONObject().put("data", new JSONArray().put(new JSONObject()
                .put("is_active", shields.getOrDefault(room.getString("login"), false)).put("moderator_id", token.uid)
                .put("moderator_login", token.login))));
    }

    /** The NOTICE that refuses a banned or timed-out user's line in the room, or null when it may speak. */
    static String refusal(String room, JSONObject user) throws Exception {
        Long end = bans.getOrDefault(room, new HashMap<>()).get(user.getString("login"));
        if (end == null || end != 0L && end < System.currentTimeMillis()) {
            return null;
        }
        return end == 0L ? "@msg-id=msg_banned :" + Irc.SERVER + " NOTICE #" + room + " :You are permanently banned from talking in " + room + "."
                : "@msg-id=msg_timedout :" + Irc.SERVER + " NOTICE #" + room + " :You are timed out for " + (end - System.currentTimeMillis()) / 1000 + " more seconds.";
    }

    /** Holds a line of a user the data marks as caught by automod, for the room's moderators; true when held. */
    static boolean hold(String room, JSONObject user, String text) throws Exception {
        if (!user.optBoolean("automod") || isModerator(room, user.getString("login"))) {
            return false;
        }
        String id = UUID.randomUUID().toString();
        JSONObject message = new JSONObject().put("room", room).put("login", user.getString("login")).put("text", text);
        held.put(id, message);
        // Every held line is reported with the same category and level and no boundaries, whatever
        // its text, unlike Twitch, whose automod classifies the line and marks the words that
        // caught it.
        EventSub.notify("automod.message.hold", Services.data.user(room).getString("id"), held(message, id)
                .put("held_at", Instant.now().toString()).put("reason", "automod")
                .put("automod", new JSONObject().put("category", "swearing").put("level", 4).put("boundaries", new JSONArray())));
        return true;
    }

    private static JSONObject held(JSONObject message, String id) throws Exception {
        JSONObject user = Services.data.user(message.getString("login"));
        JSONObject room = Services.data.user(message.getString("room"));
        return new JSONObject().put("broadcaster_user_id", room.getString("id")).put("broadcaster_user_login", room.getString("login"))
                .put("user_id", user.getString("id")).put("user_login", user.getString("login")).put("user_name", user.optString("displayName"))
                .put("message_id", id).put("message", new JSONObject().put("text", message.getString("text"))
                        .put("fragments", new JSONArray().put(new JSONObject().put("type", "text").put("text", message.getString("text")))));
    }

    private static JSONObject unbanRequest(JSONObject item) throws Exception {
        JSONObject user = Services.data.user(item.getString("login"));
        JSONObject room = Services.data.user(item.getString("room"));
        return new JSONObject().put("id", item.getString("id")).put("broadcaster_id", room.getString("id"))
                .put("broadcaster_user_id", room.getString("id")).put("broadcaster_login", room.getString("login"))
                .put("user_id", user.getString("id")).put("user_login", user.getString("login")).put("user_name", user.optString("displayName"))
                .put("text", item.getString("text")).put("status", item.getString("status")).put("created_at", item.getString("created_at"))
                .put("resolution_text", item.optString("resolution_text"));
    }
}
