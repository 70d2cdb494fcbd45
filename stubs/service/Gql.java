// Part of the local replacement of the remote services (see Services): the streaming service's
// GraphQL endpoint (gql.twitch.tv/gql). No GraphQL engine: the queries the program sends are known,
// so each root field a query asks for is answered from the data by its own resolver, with its
// arguments read (variables put in); the objects carry every field the program's queries select.
package service;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;
import org.json.JSONArray;
import org.json.JSONObject;

public final class Gql {
    /** Answers one root field from its arguments; the whole request is at hand for its headers. */
    public interface Resolver {
        Object resolve(Map<String, Object> args, Request request) throws Exception;
    }

    private static final Map<String, Resolver> fields = new HashMap<>();

    private Gql() {
    }

    static void register() {
        Services.register("gql.twitch.tv", Gql::serve);
        field("streams", (args, request) -> streams(Services.data.liveStreams(language(args)), intArg(args, "first", 30)));
        field("users", (args, request) -> {
            JSONArray out = new JSONArray();
            for (Object login : list(args.get("logins"))) {
                JSONObject user = Services.data.user(String.valueOf(login));
                out.put(user == null ? JSONObject.NULL : user(user));
            }
            for (Object id : list(args.get("ids"))) {
                JSONObject user = Services.data.userById(String.valueOf(id));
                out.put(user == null ? JSONObject.NULL : user(user));
            }
            return out;
        });
        field("user", (args, request) -> {
            JSONObject user = args.containsKey("id") ? Services.data.userById(String.valueOf(args.get("id")))
                    : Services.data.user(String.valueOf(args.get("login")));
            // self carries only subscriptionBenefit here, not the other fields of the service's
            // relation between an account and a channel.
            return user == null ? JSONObject.NULL : user(user).put("self", self(user, Auth.check(request.bearer())));
        });
        field("badges", (args, request) -> badges(Services.data.root.optJSONArray("badges"), null));
        field("searchFor", (args, request) -> search(String.valueOf(args.get("userQuery"))));
        field("games", (args, request) -> {
            List<JSONObject> categories = Services.data.list("categories");
            Map<JSONObject, Integer> viewers = new HashMap<>();
            for (JSONObject category : categories) {
                viewers.put(category, Services.data.categoryViewers(category.getString("name")));
            }
            categories.sort((a, b) -> viewers.get(b) - viewers.get(a));
            JSONArray edges = new JSONArray();
            for (JSONObject category : categories.subList(0, Math.min(categories.size(), intArg(args, "first", 20)))) {
                edges.put(new JSONObject().put("node", game(category)));
            }
            return new JSONObject().put("edges", edges);
        });
        field("game", (args, request) -> {
            JSONObject category = Services.data.category(String.valueOf(args.get("name")));
            if (category == null) {
                return JSONObject.NULL;
            }
            List<JSONObject> live = new ArrayList<>();
            // The streams field's own arguments (first, options' languages) choose the streams.
            Map<String, Object> streamArgs = (Map<String, Object>) args.getOrDefault("streams", new HashMap<>());
            for (JSONObject stream : Services.data.liveStreams(language(streamArgs))) {
                if (stream.optString("game").equalsIgnoreCase(category.getString("name"))) {
                    live.add(stream);
                }
            }
            return game(category).put("streams", streams(live, intArg(streamArgs, "first", 40)));
        });
    }

    /** Has resolver answer the root field of that name. */
    public static void field(String name, Resolver resolver) {
        fields.put(name, resolver);
    }

    private static MockResponse serve(Request request) throws Exception {
        // A token the sign-in never handed out (or that ended) fails the whole request, as the gateway does.
        String authorization = request.header("Authorization");
        if (authorization != null && authorization.startsWith("OAuth ") && Auth.check(request.bearer()) == null) {
            return Services.json(401, new JSONObject().put("error", "Unauthorized").put("status", 401)
                    .put("message", "The \"Authorization\" token is invalid."));
        }
        String body = request.body.trim();
        if (body.startsWith("[")) {
            JSONArray operations = new JSONArray(body);
            JSONArray answers = new JSONArray();
            for (int i = 0; i < operations.length(); i++) {
                answers.put(answer(operations.getJSONObject(i), request));
            }
            return Services.json(200, answers);
        }
        return Services.json(200, answer(new JSONObject(body), request));
    }

    private static JSONObject answer(JSONObject operation, Request request) throws Exception {
        Map<String, Object> variables = new HashMap<>();
        JSONObject given = operation.optJSONObject("variables");
        if (given != null) {
            for (String name : given.keySet()) {
                variables.put(name, plain(given.get(name)));
            }
        }
        // Only the query text is read. An operation sent as a persisted query hash with no query
        // text has no root fields here and gets empty data, whereas the real endpoint looks the
        // hash up.
        String query = operation.optString("query", "");
        JSONObject data = new JSONObject();
        JSONArray errors = new JSONArray();
        for (Field field : new Parser(query, variables).rootFields()) {
            Resolver resolver = fields.get(field.name);
            // An unknown root field gets null and an error while the other fields are still
            // answered. A GraphQL server would reject the whole operation at validation and return
            // no data.
            if (resolver == null) {
                errors.put(new JSONObject().put("message", "Cannot query field \"" + field.name + "\"").put("path", new JSONArray().put(field.alias)));
                data.put(field.alias, JSONObject.NULL);
                continue;
            }
            data.put(field.alias, resolver.resolve(field.args, request));
        }
        JSONObject out = new JSONObject().put("data", data);
        if (errors.length() > 0) {
            out.put("errors", errors);
        }
        return out;
    }

    // ---- the data's objects as the queries select them

    /** A user, with the fields every query of the program selects of one. */
    public static JSONObject user(JSONObject user) throws Exception {
        String login = user.getString("login");
        // Unlike the real API, which gives each channel's own values, bannerImageURL and the last
        // broadcast's game are always null here, and createdAt falls back to a fixed time when the
        // data has none. Every object also carries all of these fields whatever the query
        // selected, where GraphQL returns only the selected ones.
        JSONObject out = new JSONObject()
                .put("id", user.getString("id"))
                .put("login", login)
                .put("displayName", user.optString("displayName", login))
                .put("description", user.optString("description", ""))
                .put("createdAt", user.optString("createdAt", "2016-01-01T00:00:00Z"))
                .put("profileImageURL", Data.avatar(user, 70))
                .put("bannerImageURL", JSONObject.NULL)
                .put("chatColor", user.opt("color") == null ? JSONObject.NULL : user.get("color"))
                .put("followers", new JSONObject().put("totalCount", user.optInt("followers")))
                .put("roles", new JSONObject().put("isPartner", user.optBoolean("partner")))
                .put("lastBroadcast", new JSONObject().put("startedAt", user.opt("lastLive") == null ? JSONObject.NULL : user.get("lastLive"))
                        .put("game", JSONObject.NULL));
        channelPage(out, Services.data.root.optJSONObject("channelPages").optJSONObject(login));
        JSONObject stream = Services.data.stream(login);
        out.put("stream", stream == null ? JSONObject.NULL : stream(stream));
        out.put("broadcastBadges", badges(user.optJSONArray("broadcastBadges"), user.getString("id")));
        return out;
    }

    /** The signed-in account's relation to a channel (null when signed out): its subscription's tier. */
    static Object self(JSONObject channel, Auth.Token token) throws Exception {
        if (token == null) {
            return JSONObject.NULL;
        }
        JSONObject subs = Services.data.userById(token.uid).optJSONObject("subs");
        String tier = subs == null ? null : subs.optString(channel.getString("login"), null);
        return new JSONObject().put("subscriptionBenefit", tier == null ? JSONObject.NULL : new JSONObject().put("tier", tier));
    }

    /** Chat badges (global ones, or a channel's own) with the image the badge host serves. */
    static JSONArray badges(JSONArray given, String channelId) throws Exception {
        JSONArray out = new JSONArray();
        for (JSONObject badge : Data.objects(given)) {
            // Badge image URLs here are built from the set, the version and the channel id. For
            // example, set subscriber, version 12 of channel 42 gives
            // /badges/v1/subscriber-12-42/3, whereas real badge URLs use an opaque id.
            String name = badge.getString("setID") + "-" + badge.getString("version") + (channelId == null ? "" : "-" + channelId);
            out.put(new JSONObject(badge.toString()).put("imageURL", "https://static-cdn.jtvnw.net/badges/v1/" + name + "/3"));
        }
        return out;
    }

    /** A live stream, with its broadcaster and game. */
    public static JSONObject stream(JSONObject stream) throws Exception {
        JSONObject user = Services.data.user(stream.getString("login"));
        // The stream id here is "s" followed by the broadcaster's id, and
        // collaborationViewersCount is always 0. The service gives streams their own ids and real
        // counts.
        return new JSONObject()
                .put("id", "s" + user.getString("id"))
                .put("title", stream.optString("title"))
                .put("viewersCount", stream.optInt("viewers"))
                .put("collaborationViewersCount", 0)
                .put("createdAt", stream.optString("startedAt"))
                .put("previewImageURL", "https://static-cdn.jtvnw.net/previews-ttv/live_user_" + user.getString("login") + "-640x360.jpg")
                .put("game", new JSONObject().put("name", stream.optString("game")).put("displayName", stream.optString("game")))
                .put("broadcaster", new JSONObject().put("id", user.getString("id")).put("login", user.getString("login"))
                        .put("displayName", user.optString("displayName")).put("profileImageURL", Data.avatar(user, 70)));
    }

    /** The channel page's parts of a user: social links, the schedule from now on, and panels. */
    private static void channelPage(JSONObject out, JSONObject page) throws Exception {
        JSONArray socials = new JSONArray();
        JSONArray edges = new JSONArray();
        JSONArray panels = new JSONArray();
        if (page != null) {
            for (JSONObject social : Data.objects(page.optJSONArray("socials"))) {
                socials.put(new JSONObject().put("title", social.optString("title")).put("url", social.getString("url")));
            }
            long now = System.currentTimeMillis();
            for (JSONObject segment : Data.objects(page.optJSONArray("schedule"))) {
                long start = now + segment.getLong("inHours") * 3_600_000L;
                edges.put(new JSONObject().put("node", new JSONObject().put("id", segment.getString("id"))
                        .put("startAt", java.time.Instant.ofEpochMilli(start).toString())
                        .put("endAt", java.time.Instant.ofEpochMilli(start + segment.getLong("hours") * 3_600_000L).toString())
                        .put("title", segment.optString("title"))
                        .put("categories", new JSONArray().put(new JSONObject().put("displayName", segment.optString("category"))))));
            }
            for (JSONObject panel : Data.objects(page.optJSONArray("panels"))) {
                panels.put(new JSONObject().put("id", panel.getString("id")).put("type", panel.optString("type", "DEFAULT"))
                        .put("title", panel.opt("title")).put("description", panel.opt("description"))
                        .put("imageURL", panel.opt("imageURL")).put("linkURL", panel.opt("linkURL")));
            }
        }
        out.put("channel", new JSONObject().put("socialMedias", socials)
                .put("schedule", new JSONObject().put("segmentList", new JSONObject().put("edges", edges))));
        out.put("panels", panels);
    }

    static JSONObject game(JSONObject category) throws Exception {
        String name = category.getString("name");
        return new JSONObject().put("id", category.optString("id", name)).put("name", name)
                .put("displayName", category.optString("displayName", name))
                .put("viewersCount", Services.data.categoryViewers(name))
                .put("boxArtURL", "https://static-cdn.jtvnw.net/ttv-boxart/" + category.optString("id", name) + "-90x120.jpg");
    }

    private static JSONObject streams(List<JSONObject> live, int first) throws Exception {
        JSONArray edges = new JSONArray();
        for (JSONObject stream : live.subList(0, Math.min(first, live.size()))) {
            edges.put(new JSONObject().put("node", stream(stream)));
        }
        return new JSONObject().put("edges", edges);
    }

    private static JSONObject search(String text) throws Exception {
        String q = text.toLowerCase();
        JSONArray channels = new JSONArray();
        for (JSONObject user : Services.data.list("users")) {
            // A channel matches when its login or lower-cased display name contains the text, with
            // no ranking and no paging. Every match is returned at once, unlike the service's
            // ranked and paged search.
            if (user.getString("login").contains(q) || user.optString("displayName").toLowerCase().contains(q)) {
                channels.put(user(user));
            }
        }
        JSONArray games = new JSONArray();
        for (JSONObject category : Services.data.list("categories")) {
            if (category.getString("name").toLowerCase().contains(q)) {
                games.put(game(category));
            }
        }
        return new JSONObject().put("channels", new JSONObject().put("items", channels))
                .put("games", new JSONObject().put("items", games));
    }

    // ---- arguments

    /** The language a streams or game query filters by (broadcasterLanguages: [RU]), or "". */
    private static String language(Map<String, Object> args) throws Exception {
        Object options = args.get("options");
        if (options instanceof Map) {
            List<Object> languages = list(((Map<?, ?>) options).get("broadcasterLanguages"));
            if (!languages.isEmpty()) {
                return String.valueOf(languages.get(0));
            }
        }
        return "";
    }

    public static int intArg(Map<String, Object> args, String name, int fallback) {
        Object value = args.get(name);
        return value instanceof Number ? ((Number) value).intValue() : fallback;
    }

    public static List<Object> list(Object value) {
        List<Object> out = new ArrayList<>();
        if (value instanceof List) {
            out.addAll((List<?>) value);
        } else if (value != null) {
            out.add(value);
        }
        return out;
    }

    private static Object plain(Object json) throws Exception {
        if (json instanceof JSONArray) {
            List<Object> out = new ArrayList<>();
            for (int i = 0; i < ((JSONArray) json).length(); i++) {
                out.add(plain(((JSONArray) json).get(i)));
            }
            return out;
        }
        if (json instanceof JSONObject) {
            Map<String, Object> out = new LinkedHashMap<>();
            for (String key : ((JSONObject) json).keySet()) {
                out.put(key, plain(((JSONObject) json).get(key)));
            }
            return out;
        }
        return json == JSONObject.NULL ? null : json;
    }

    // ---- the query text: its root fields and their arguments

    static final class Field {
        String alias;
        String name;
        Map<String, Object> args = new LinkedHashMap<>();
    }

    static final class Parser {
        private final String text;
        private final Map<String, Object> variables;
        private int at;

        Parser(String text, Map<String, Object> variables) {
            this.text = text;
            this.variables = variables;
        }

        List<Field> rootFields() {
            // Variable definitions hold no braces, so the first one opens the operation's selection.
            at = text.indexOf('{');
            return at < 0 ? new ArrayList<>() : selection(true);
        }

        /**
         * The fields of the selection whose brace is here, through its closing one. A root field's
         * arguments also hold those of the fields it selects, each under its alias (game's streams).
         */
        private List<Field> selection(boolean root) {
            List<Field> out = new ArrayList<>();
            at++;
            while (true) {
                skipSpace();
                if (at >= text.length() || text.charAt(at) == '}') {
                    at++;
                    return out;
                }
                Field field = new Field();
                field.name = name();
                skipSpace();
                if (peek(':')) {
                    at++;
                    field.alias = field.name;
                    skipSpace();
                    field.name = name();
                    skipSpace();
                } else {
                    field.alias = field.name;
                }
                if (peek('(')) {
                    at++;
                    while (true) {
                        skipSpace();
                        if (peek(')')) {
                            at++;
                            break;
                        }
                        String arg = name();
                        skipSpace();
                        at++; // ':'
                        field.args.put(arg, value());
                    }
                    skipSpace();
                }
                if (peek('{') && root) {
                    for (Field selected : selection(false)) {
                        if (!selected.args.isEmpty()) {
                            field.args.putIfAbsent(selected.alias, selected.args);
                        }
                    }
                } else if (peek('{')) {
                    skipBlock();
                }
                out.add(field);
            }
        }

        private Object value() {
            skipSpace();
            char c = text.charAt(at);
            if (c == '$') {
                at++;
                return variables.get(name());
            }
            if (c == '"') {
                StringBuilder out = new StringBuilder();
                at++;
                while (text.charAt(at) != '"') {
                    if (text.charAt(at) == '\\') {
                        at++;
                    }
                    out.append(text.charAt(at++));
                }
                at++;
                return out.toString();
            }
            if (c == '[') {
                at++;
                List<Object> out = new ArrayList<>();
                while (true) {
                    skipSpace();
                    if (peek(']')) {
                        at++;
                        return out;
                    }
                    out.add(value());
                }
            }
            if (c == '{') {
                at++;
                Map<String, Object> out = new LinkedHashMap<>();
                while (true) {
                    skipSpace();
                    if (peek('}')) {
                        at++;
                        return out;
                    }
                    String key = name();
                    skipSpace();
                    at++; // ':'
                    out.put(key, value());
                }
            }
            String word = name();
            if (word.matches("-?\\d+")) {
                return Long.parseLong(word) <= Integer.MAX_VALUE ? (Object) Integer.parseInt(word) : (Object) Long.parseLong(word);
            }
            if (word.matches("-?[\\d.eE+-]+")) {
                return Double.parseDouble(word);
            }
            if (word.equals("true") || word.equals("false")) {
                return Boolean.valueOf(word);
            }
            return word.equals("null") ? null : word;
        }

        private String name() {
            int start = at;
            while (at < text.length() && (Character.isLetterOrDigit(text.charAt(at)) || "_-.".indexOf(text.charAt(at)) >= 0)) {
                at++;
            }
            return text.substring(start, at);
        }

        private void skipBlock() {
            int depth = 0;
            do {
                char c = text.charAt(at++);
                if (c == '{') {
                    depth++;
                } else if (c == '}') {
                    depth--;
                } else if (c == '"') {
                    while (text.charAt(at) != '"') {
                        at += text.charAt(at) == '\\' ? 2 : 1;
                    }
                    at++;
                }
            } while (depth > 0);
        }

        private boolean peek(char c) {
            return at < text.length() && text.charAt(at) == c;
        }

        private void skipSpace() {
            while (at < text.length() && (Character.isWhitespace(text.charAt(at)) || text.charAt(at) == ',')) {
                at++;
            }
        }
    }
}
