// Part of the local replacement of the remote services (see Services): the chat-log archives
// (logs.twitchmetrics.xyz, logs.spanix.team, logs.zonian.dev) and GraphQL's viewerCardModLogs, both
// read from the rooms' history that the chat socket keeps: a user's lines in a channel, as the
// archives give them (raw IRC lines up to "to", newest first with reverse) and as a moderator's user
// card lists them (paged edges with cursors; a viewer who does not moderate the channel gets an error).
package service;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Both handlers that register installs draw on lines, which scans the room's shared Irc.history
 * and keeps the user's lines by their user-id and tmi-sent-ts tags, oldest first. The archive
 * handler takes the room and user id from the path, cuts at the optional to instant, answers 404
 * when nothing is left, then applies reverse and limit (default 100). The GraphQL field puts
 * newest first and pages by index: each edge's cursor counts the lines through it, so after "2"
 * with n 2 gives the third and fourth lines, cursors "3" and "4".
 */
public final class ChatLogs {
    private ChatLogs() {
    }

    static void register() {
        for (String host : new String[] {"logs.twitchmetrics.xyz", "logs.spanix.team", "logs.zonian.dev"}) {
            Services.register(host, ChatLogs::archive);
        }
        Gql.field("viewerCardModLogs", (args, request) -> {
            JSONObject room = Services.data.userById(String.valueOf(args.get("channelID")));
            Auth.Token token = Auth.check(request.bearer());
            // messages(first: $n, after: $cursor): the nested arguments are the operation's variables.
            JSONObject page = variables(request);
            JSONObject messages;
            if (room == null || token == null || !Moderation.isModerator(room.getString("login"), token.login)) {
                messages = new JSONObject().put("__typename", "ViewerCardModLogsMessagesError").put("code", "FORBIDDEN");
            } else {
                List<String> lines = lines(room.getString("login"), String.valueOf(args.get("targetID")), Long.MAX_VALUE);
                Collections.reverse(lines);
                int first = page.optInt("n", 50);
                int from = page.optString("cursor").isEmpty() ? 0 : Integer.parseInt(page.optString("cursor"));
                JSONArray edges = new JSONArray();
                for (int i = from; i < Math.min(lines.size(), from + first); i++) {
                    edges.put(new JSONObject().put("cursor", String.valueOf(i + 1)).put("node", node(lines.get(i))));
                }
                messages = new JSONObject().put("__typename", "ViewerCardModLogsMessagesConnection").put("edges", edges)
                        .put("pageInfo", new JSONObject().put("hasNextPage", from + first < lines.size()));
            }
            return new JSONObject().put("messages", messages);
        });
    }

    private static JSONObject variables(Request request) throws Exception {
        String body = request.body.trim();
        JSONArray operations = body.startsWith("[") ? new JSONArray(body) : new JSONArray().put(new JSONObject(body));
        for (JSONObject operation : Data.objects(operations)) {
            if (operation.optString("query").contains("viewerCardModLogs")) {
                return operation.optJSONObject("variables") == null ? new JSONObject() : operation.getJSONObject("variables");
            }
        }
        return new JSONObject();
    }

    /** GET /channel/<login>/userid/<id>?to=<ISO>&limit=N[&reverse=true]&json: the user's lines in the channel. */
    private static MockResponse archive(Request request) throws Exception {
        String[] parts = request.path.split("/");
        if (parts.length != 5 || !parts[1].equals("channel") || !parts[3].equals("userid")) {
            return Services.error(404, "not found");
        }
        long to = request.param("to") == null ? Long.MAX_VALUE : Instant.parse(request.param("to")).toEpochMilli();
        List<String> lines = lines(parts[2].toLowerCase(java.util.Locale.ROOT), parts[4], to);
        Services.log(request.host + ": " + lines.size() + " lines of user " + parts[4] + " in " + parts[2]);
        if (lines.isEmpty()) {
            return Services.error(404, "could not load logs");
        }
        if ("true".equals(request.param("reverse"))) {
            Collections.reverse(lines);
        }
        int limit = request.param("limit") == null ? 100 : Integer.parseInt(request.param("limit"));
        JSONArray messages = new JSONArray();
        for (String line : lines.subList(0, Math.min(limit, lines.size()))) {
            Map<String, String> tags = Irc.tags(line);
            messages.put(new JSONObject().put("raw", line).put("text", line.substring(line.indexOf(" :", line.indexOf(" PRIVMSG ")) + 2))
                    .put("timestamp", Instant.ofEpochMilli(Long.parseLong(tags.get("tmi-sent-ts"))).toString()));
        }
        return Services.json(200, new JSONObject().put("messages", messages));
    }

    /** The user's lines in the room's history sent up to the time, oldest first. */
    private static List<String> lines(String room, String userId, long to) {
        List<String> out = new ArrayList<>();
        for (String line : Irc.history(room)) {
            Map<String, String> tags = Irc.tags(line);
            if (userId.equals(tags.get("user-id")) && Long.parseLong(tags.get("tmi-sent-ts")) <= to) {
                out.add(line);
            }
        }
        return out;
    }

    private static JSONObject node(String line) throws Exception {
        Map<String, String> tags = Irc.tags(line);
        JSONObject user = Services.data.userById(tags.get("user-id"));
        String text = line.substring(line.indexOf(" :", line.indexOf(" PRIVMSG ")) + 2);
        JSONArray badges = new JSONArray();
        for (String badge : tags.getOrDefault("badges", "").split(",")) {
            if (badge.contains("/")) {
                badges.put(new JSONObject().put("setID", badge.split("/")[0]).put("version", badge.split("/")[1]));
            }
        }
        return new JSONObject().put("__typename", "ViewerCardModLogsChatMessage").put("id", tags.get("id"))
                .put("sentAt", Instant.ofEpochMilli(Long.parseLong(tags.get("tmi-sent-ts"))).toString()).put("isDeleted", false)
                .put("content", new JSONObject().put("text", text).put("fragments", new JSONArray().put(new JSONObject().put("text", text).put("content", JSONObject.NULL))))
                .put("sender", new JSONObject().put("id", user.getString("id")).put("login", user.getString("login"))
                        .put("displayName", user.optString("displayName")).put("chatColor", user.optString("color")).put("displayBadges", badges));
    }
}
