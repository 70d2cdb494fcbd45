// Part of the local replacement of the remote services (see Services): the streaming service's chat
// socket (irc-ws.chat.twitch.tv), a small IRC server with the tags and commands the program reads,
// and the recent-messages service (recent-messages.robotty.de) that serves each room's history.
// A socket logs in with a token the sign-in stand-in issued (PASS oauth:<token>, NICK <login>) or
// reads anonymously as justinfan<N>; a PRIVMSG goes to every other socket joined to the room, with
// the sender's tags, and into the room's history; the sender gets USERSTATE with the message's id. A
// GIF sent through GraphQL (Gifs) is said to the whole room with the gifs tag.
package service;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;
import org.json.JSONArray;
import org.json.JSONObject;

public final class Irc {
    public static final String SERVER = "tmi.twitch.tv";
    /** The sockets logged in, and each room's history as raw lines, oldest first (by login). */
    private static final List<Session> sessions = new ArrayList<>();
    private static final Map<String, List<String>> history = new HashMap<>();

    private Irc() {
    }

    static void register() throws Exception {
        Services.register("irc-ws.chat.twitch.tv", request -> new MockResponse().withWebSocketUpgrade(new Session()));
        Services.register("recent-messages.robotty.de", Irc::recentMessages);
        // The data's lines are said when the service starts, each as long ago as it gives.
        JSONObject chat = Services.data.root.optJSONObject("chat");
        for (String room : chat == null ? new ArrayList<String>() : chat.keySet()) {
            for (JSONObject line : Data.objects(chat.getJSONArray(room))) {
                JSONObject user = Services.data.user(line.getString("from"));
                String sent = privmsg(user, room, line.getString("text"), null, System.currentTimeMillis() - line.getLong("ago") * 1000);
                history.computeIfAbsent(room, k -> new ArrayList<>()).add(sent);
            }
        }
    }

    /** GET /api/v2/recent-messages/<login>?limit=N: the room's last lines as the service keeps them. */
    private static MockResponse recentMessages(Request request) throws Exception {
        String prefix = "/api/v2/recent-messages/";
        if (!request.path.startsWith(prefix)) {
            return Services.error(404, "not found");
        }
        String room = request.path.substring(prefix.length()).toLowerCase(Locale.ROOT);
        List<String> lines = history.getOrDefault(room, new ArrayList<>());
        int limit = request.param("limit") == null ? 800 : Integer.parseInt(request.param("limit"));
        JSONArray messages = new JSONArray();
        for (String line : lines.subList(Math.max(0, lines.size() - limit), lines.size())) {
            String received = line.replaceFirst("^@.*tmi-sent-ts=(\\d+).*$", "$1");
            messages.put("@historical=1;rm-received-ts=" + received + ";" + line.substring(1));
        }
        return Services.json(200, new JSONObject().put("messages", messages).put("error", JSONObject.NULL)
                .put("error_code", JSONObject.NULL));
    }

    /**
     * A user's line in a room as the server sends it on: the sender's tags, the data's emotes found
     * in the text, and the reply tags when it answers a line of the room's history.
     */
    private static String privmsg(JSONObject user, String room, String text, String parentId, long time) throws Exception {
        String login = user.getString("login");
        JSONObject channel = Services.data.user(room);
        Map<String, String> tags = userTags(user, room);
        tags.put("emotes", emotes(text));
        tags.put("id", UUID.randomUUID().toString());
        tags.put("room-id", channel.getString("id"));
        tags.put("tmi-sent-ts", String.valueOf(time));
        tags.put("user-id", user.getString("id"));
        String parent = parentId == null ? null : find(room, parentId);
        if (parent != null) {
            Map<String, String> parentTags = tags(parent);
            String parentLogin = parent.replaceFirst("^@\\S* :([^!]+)!.*$", "$1");
            tags.put("reply-parent-display-name", parentTags.get("display-name"));
            tags.put("reply-parent-msg-body", parent.substring(parent.indexOf(" :", parent.indexOf(" PRIVMSG ")) + 2));
            tags.put("reply-parent-msg-id", parentId);
            tags.put("reply-parent-user-id", parentTags.get("user-id"));
            tags.put("reply-parent-user-login", parentLogin);
            // A reply to a reply stays in the first line's thread.
            String threadId = parentTags.getOrDefault("reply-thread-parent-msg-id", parentId);
            String threadLine = find(room, threadId);
            Map<String, String> threadTags = threadLine == null ? parentTags : tags(threadLine);
            tags.put("reply-thread-parent-display-name", threadTags.get("display-name"));
            tags.put("reply-thread-parent-msg-id", threadId);
            tags.put("reply-thread-parent-user-id", threadTags.get("user-id"));
            tags.put("reply-thread-parent-user-login", threadLine == null ? parentLogin
                    : threadLine.replaceFirst("^@\\S* :([^!]+)!.*$", "$1"));
            text = "@" + parentTags.get("display-name") + " " + text;
        }
        return tagged(tags) + " :" + login + "!" + login + "@" + login + ".tmi.twitch.tv PRIVMSG #" + room + " :" + text;
    }

    /**
     * A GIF the user sent to a room through GraphQL: a line whose text is the GIF's address, with the
     * gifs tag (its range in the text, the GIF's id and address), to every socket in the room and its
     * history. Its message id.
     */
    static String gif(JSONObject user, String room, String gifId, String url) throws Exception {
        return tags(say(user, room, url, null, "gifs=0-" + (url.codePointCount(0, url.length()) - 1) + ":" + gifId + ":" + url + ";")).get("id");
    }

    /** The tags that describe a user in a room: badges, colour, name, roles (USERSTATE's set). */
    private static Map<String, String> userTags(JSONObject user, String room) throws Exception {
        String login = user.getString("login");
        JSONObject roomBadges = user.optJSONObject("badges");
        String badges = login.equals(room) ? "broadcaster/1" : roomBadges == null ? "" : roomBadges.optString(room);
        String subscriber = badges.replaceFirst("^(?:.*,)?subscriber/(\\d+).*$", "$1");
        Map<String, String> tags = new LinkedHashMap<>();
        tags.put("badge-info", subscriber.equals(badges) ? "" : "subscriber/" + subscriber);
        tags.put("badges", badges);
        tags.put("color", user.optString("color"));
        tags.put("display-name", user.optString("displayName", login));
        tags.put("first-msg", "0");
        tags.put("mod", badges.contains("moderator/") ? "1" : "0");
        tags.put("subscriber", subscriber.equals(badges) ? "0" : "1");
        tags.put("user-type", badges.contains("moderator/") ? "mod" : "");
        return tags;
    }

    /** The emotes tag for the data's native emotes in text: id:start-end,... by code point. */
    private static String emotes(String text) throws Exception {
        Map<String, List<String>> ranges = new LinkedHashMap<>();
        int at = 0;
        for (String word : text.split(" ", -1)) {
            int length = word.codePointCount(0, word.length());
            for (JSONObject emote : Services.data.list("emotes")) {
                if (emote.getString("provider").equals("twitch") && emote.getString("name").equals(word)) {
                    ranges.computeIfAbsent(emote.getString("id"), k -> new ArrayList<>()).add(at + "-" + (at + length - 1));
                }
            }
            at += length + 1;
        }
        List<String> out = new ArrayList<>();
        for (Map.Entry<String, List<String>> entry : ranges.entrySet()) {
            out.add(entry.getKey() + ":" + String.join(",", entry.getValue()));
        }
        return String.join("/", out);
    }

    /** A line from the server to every socket joined to the room. */
    public static void toRoom(String room, String line) {
        for (Session session : sessions) {
            if (session.rooms.contains(room)) {
                session.send(line);
            }
        }
    }

    /** A user's line said in the room: into its history and to every socket there but the sender's; the line as sent. */
    public static String say(JSONObject user, String room, String text, Session from) throws Exception {
        return say(user, room, text, from, "");
    }

    /** The same, with tags of its own ahead of the line's (a GIF's gifs tag). */
    static String say(JSONObject user, String room, String text, Session from, String tags) throws Exception {
        String line = "@" + tags + privmsg(user, room, text, null, System.currentTimeMillis()).substring(1);
        history.computeIfAbsent(room, k -> new ArrayList<>()).add(line);
        for (Session other : sessions) {
            if (other != from && other.rooms.contains(room)) {
                other.send(line);
            }
        }
        return line;
    }

    /** The room's history lines (oldest first), as the services that read it share it. */
    public static List<String> history(String room) {
        return history.computeIfAbsent(room, k -> new ArrayList<>());
    }

    /** The line of that id in the room's history, or null. */
    public static String find(String room, String id) {
        for (String line : history.getOrDefault(room, new ArrayList<>())) {
            if (id.equals(tags(line).get("id"))) {
                return line;
            }
        }
        return null;
    }

    private static String tagged(Map<String, String> tags) {
        StringBuilder out = new StringBuilder("@");
        for (Map.Entry<String, String> tag : tags.entrySet()) {
            if (out.length() > 1) {
                out.append(';');
            }
            out.append(tag.getKey()).append('=').append(tag.getValue().replace("\\", "\\\\").replace(";", "\\:")
                    .replace(" ", "\\s").replace("\r", "\\r").replace("\n", "\\n"));
        }
        return out.toString();
    }

    /** The tags of a line (its "@a=b;c=d" part), unescaped. */
    public static Map<String, String> tags(String line) {
        Map<String, String> tags = new HashMap<>();
        if (!line.startsWith("@")) {
            return tags;
        }
        for (String pair : line.substring(1, line.indexOf(' ')).split(";")) {
            int eq = pair.indexOf('=');
            String value = eq < 0 ? "" : pair.substring(eq + 1).replace("\\s", " ").replace("\\:", ";")
                    .replace("\\r", "\r").replace("\\n", "\n").replace("\\\\", "\\");
            tags.put(eq < 0 ? pair : pair.substring(0, eq), value);
        }
        return tags;
    }

    /** One chat socket: its login (null until NICK; anonymous reads as justinfan) and rooms. */
    public static final class Session extends WebSocketListener {
        WebSocket socket;
        String pass;
        String nick;
        JSONObject user;
        final Set<String> rooms = new LinkedHashSet<>();

        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            socket = webSocket;
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            synchronized (Data.class) {
                for (String line : text.split("\r\n")) {
                    try {
                        if (!line.isEmpty()) {
                            handle(line);
                        }
                    } catch (Exception e) {
                        Services.log("irc: " + line + " failed: " + e);
                    }
                }
            }
        }

        @Override
        public void onClosed(WebSocket webSocket, int code, String reason) {
            synchronized (Data.class) {
                sessions.remove(this);
            }
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            onClosed(webSocket, 1006, String.valueOf(t));
        }

        private void send(String line) {
            socket.send(line);
        }

        private void handle(String line) throws Exception {
            String replyTo = line.startsWith("@") ? tags(line).get("reply-parent-msg-id") : null;
            String bare = line.startsWith("@") ? line.substring(line.indexOf(' ') + 1) : line;
            int colon = bare.indexOf(" :");
            String trailing = colon < 0 ? null : bare.substring(colon + 2);
            String[] words = (colon < 0 ? bare : bare.substring(0, colon)).split(" ");
            String command = words[0].toUpperCase(Locale.ROOT);
            switch (command) {
                case "CAP":
                    send(":" + SERVER + " CAP * ACK :" + trailing);
                    return;
                case "PASS":
                    pass = words.length > 1 ? words[1].replaceFirst("^oauth:", "") : null;
                    return;
                case "NICK":
                    login(words[1].toLowerCase(Locale.ROOT));
                    return;
                case "PING":
                    send(":" + SERVER + " PONG " + SERVER + " :" + (trailing == null ? SERVER : trailing));
                    return;
                default:
                    break;
            }
            if (nick == null) {
                return;
            }
            switch (command) {
                case "JOIN":
                    for (String channel : words[1].split(",")) {
                        join(channel.replaceFirst("^#", "").toLowerCase(Locale.ROOT));
                    }
                    return;
                case "PART": {
                    String room = words[1].replaceFirst("^#", "").toLowerCase(Locale.ROOT);
                    if (rooms.remove(room)) {
                        send(":" + nick + "!" + nick + "@" + nick + ".tmi.twitch.tv PART #" + room);
                    }
                    return;
                }
                case "PRIVMSG":
                    say(words[1].replaceFirst("^#", "").toLowerCase(Locale.ROOT), trailing == null ? "" : trailing, replyTo);
                    return;
                default:
                    send(":" + SERVER + " 421 " + nick + " " + command + " :Unknown command");
            }
        }

        /** NICK: a justinfan name reads anonymously; any other needs the token of that login. */
        private void login(String name) throws Exception {
            if (!name.startsWith("justinfan")) {
                Auth.Token token = Auth.check(pass);
                if (token == null || !token.login.equals(name)) {
                    send(":" + SERVER + " NOTICE * :Login authentication failed");
                    socket.close(1000, null);
                    return;
                }
                user = Services.data.user(name);
            }
            nick = name;
            sessions.add(this);
            send(":" + SERVER + " 001 " + name + " :Welcome, GLHF!");
            send(":" + SERVER + " 376 " + name + " :>");
            if (user != null) {
                send("@badge-info=;badges=;color=" + user.optString("color") + ";display-name=" + user.optString("displayName", name)
                        + ";emote-sets=0;user-id=" + user.getString("id") + ";user-type= :" + SERVER + " GLOBALUSERSTATE");
            }
        }

        /** JOIN: the echo, the signed-in user's state in the room and the room's modes. */
        private void join(String room) throws Exception {
            JSONObject channel = Services.data.user(room);
            if (channel == null) {
                send("@msg-id=msg_channel_suspended :" + SERVER + " NOTICE #" + room + " :This channel does not exist or has been suspended.");
                return;
            }
            rooms.add(room);
            send(":" + nick + "!" + nick + "@" + nick + ".tmi.twitch.tv JOIN #" + room);
            if (user != null) {
                send(tagged(userState(room, null)) + " :" + SERVER + " USERSTATE #" + room);
            }
            send(Moderation.roomState(room));
        }

        private Map<String, String> userState(String room, String id) throws Exception {
            Map<String, String> tags = userTags(user, room);
            tags.remove("first-msg");
            tags.put("emote-sets", "0");
            if (id != null) {
                tags.put("id", id);
            }
            return tags;
        }

        /** PRIVMSG: the line goes to the room's other sockets and its history; the sender learns its id. */
        private void say(String room, String text, String replyTo) throws Exception {
            if (user == null) {
                send("@msg-id=msg_requires_login :" + SERVER + " NOTICE #" + room + " :You must be logged in to chat.");
                return;
            }
            if (!rooms.contains(room)) {
                return;
            }
            String refused = Moderation.refusal(room, user);
            if (refused != null) {
                send(refused);
                return;
            }
            if (Moderation.hold(room, user, text)) {
                send("@msg-id=msg_rejected :" + SERVER + " NOTICE #" + room + " :Hey! Your message is being checked by mods and has not been sent.");
                return;
            }
            String line = privmsg(user, room, text, replyTo, System.currentTimeMillis());
            history.computeIfAbsent(room, k -> new ArrayList<>()).add(line);
            for (Session other : sessions) {
                if (other != this && other.rooms.contains(room)) {
                    other.send(line);
                }
            }
            send(tagged(userState(room, tags(line).get("id"))) + " :" + SERVER + " USERSTATE #" + room);
        }
    }
}
