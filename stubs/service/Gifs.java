// Part of the local replacement of the remote services (see Services): GIFs in chat. GraphQL
// gifPickerConfig (the service-wide switch, the channel's allowlisting and rating, and the GIF
// search's key for a signed-in account) and sendGifMessage (a GIF of the search sent to a room: the
// chat socket then says it there with the gifs tag; 30 s a channel between GIFs; a signed-in
// subscriber of tier 2 or 3, or the channel itself); the GIF search (api.giphy.com/v1/gifs trending
// and search, paged with limit and offset, from the data's GIFs within the asked rating) and its
// media host (media.giphy.com), which answers every known GIF with one small picture.
package service;

import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;
import okio.Buffer;
import org.json.JSONArray;
import org.json.JSONObject;

public final class Gifs {
    private static final byte[] PICTURE = Base64.getDecoder().decode("R0lGODlhAQABAIAAAAAAAP///yH5BAEAAAAALAAAAAABAAEAAAIBRAA7");
    private static final List<String> RATINGS = List.of("g", "pg", "pg-13", "r");
    /** When each account may send its next GIF to a channel ("login/channel id"). */
    private static final Map<String, Long> nextSend = new HashMap<>();

    private Gifs() {
    }

    static void register() {
        Services.register("api.giphy.com", Gifs::search);
        // Any path under /media/<id>/ of a GIF in the data gets the same small GIF, whichever
        // rendition the path names. The real media host serves each rendition's own file.
        Services.register("media.giphy.com", request -> gif(request.path.replaceFirst("^/media/([^/]+)(/.*)?$", "$1")) == null
                ? Services.json(404, new JSONObject().put("message", "Not Found"))
                : new MockResponse().setHeader("Content-Type", "image/gif").setBody(new Buffer().write(PICTURE)));
        Gql.field("gifPickerConfig", (args, request) -> {
            JSONObject channel = Services.data.userById(String.valueOf(args.get("channelID")));
            JSONObject picker = channel == null ? null : channel.optJSONObject("gifPicker");
            boolean signedIn = Auth.check(request.bearer()) != null;
            return new JSONObject().put("isEnabled", settings().getBoolean("enabled"))
                    .put("isAllowlisted", picker != null && picker.optBoolean("allowlisted"))
                    .put("apiKey", signedIn ? settings().getString("apiKey") : "")
                    .put("contentRating", picker == null ? "G" : picker.optString("rating", "G"));
        });
        Gql.field("sendGifMessage", (args, request) -> send((Map<?, ?>) args.get("input"), Auth.check(request.bearer())));
    }

    private static JSONObject settings() throws Exception {
        return Services.data.root.getJSONObject("gifs");
    }

    private static JSONObject gif(String id) throws Exception {
        for (JSONObject gif : Data.objects(settings().getJSONArray("items"))) {
            if (gif.getString("id").equals(id)) {
                return gif;
            }
        }
        return null;
    }

    /** GET /v1/gifs/trending or /v1/gifs/search?q=: a page of the GIFs within the rating, for the key. */
    private static MockResponse search(Request request) throws Exception {
        if (!settings().getString("apiKey").equals(request.param("api_key"))) {
            return Services.json(401, new JSONObject().put("message", "No API key found in request."));
        }
        String query = request.param("q") == null ? "" : request.param("q").toLowerCase(Locale.ROOT).trim();
        boolean trending = request.path.equals("/v1/gifs/trending");
        if (!trending && (!request.path.equals("/v1/gifs/search") || query.isEmpty())) {
            return Services.json(404, new JSONObject().put("message", "Not Found"));
        }
        int allowed = RATINGS.indexOf(request.param("rating") == null ? "g" : request.param("rating"));
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject gif : Data.objects(settings().getJSONArray("items"))) {
            String words = (gif.getString("title") + " " + gif.getString("tags")).toLowerCase(Locale.ROOT);
            // Matching is a plain substring test on the lower-cased title and tags, and trending
            // gives every GIF within the rating in the data's order. The real search ranks results
            // by relevance and trending by popularity.
            if (RATINGS.indexOf(gif.getString("rating")) <= allowed && (trending || words.contains(query))) {
                found.add(gif);
            }
        }
        int limit = request.param("limit") == null ? 25 : Integer.parseInt(request.param("limit"));
        int offset = request.param("offset") == null ? 0 : Integer.parseInt(request.param("offset"));
        JSONArray data = new JSONArray();
        for (JSONObject gif : found.subList(Math.min(offset, found.size()), Math.min(offset + limit, found.size()))) {
            String base = "https://media.giphy.com/media/" + gif.getString("id") + "/";
            // Every GIF gets the same fixed rendition sizes here (480x270 original, 200x113 fixed
            // width). The real search gives each GIF's own dimensions.
            data.put(new JSONObject().put("type", "gif").put("id", gif.getString("id")).put("title", gif.getString("title"))
                    .put("rating", gif.getString("rating"))
                    .put("images", new JSONObject()
                            .put("original", new JSONObject().put("url", base + "giphy.gif").put("width", "480").put("height", "270"))
                            .put("fixed_width", new JSONObject().put("url", base + "200w.gif").put("width", "200").put("height", "113"))
                            .put("original_still", new JSONObject().put("url", base + "giphy_s.gif").put("width", "480").put("height", "270"))));
        }
        return Services.json(200, new JSONObject().put("data", data)
                .put("pagination", new JSONObject().put("total_count", found.size()).put("count", data.length()).put("offset", offset))
                .put("meta", new JSONObject().put("status", 200).put("msg", "OK")));
    }

    /** sendGifMessage(input: {channelID, gifID, gifURL, searchTerm}). */
    private static JSONObject send(Map<?, ?> input, Auth.Token token) throws Exception {
        JSONObject channel = Services.data.userById(String.valueOf(input.get("channelID")));
        JSONObject gif = gif(String.valueOf(input.get("gifID")));
        if (token == null || channel == null) {
            return failure("UNAUTHORIZED", null);
        }
        JSONObject picker = channel.optJSONObject("gifPicker");
        if (!settings().getBoolean("enabled") || picker == null || !picker.optBoolean("allowlisted")) {
            return failure("CHANNEL_NOT_ALLOWLISTED", null);
        }
        JSONObject self = (JSONObject) Gql.self(channel, token);
        JSONObject benefit = self.optJSONObject("subscriptionBenefit");
        if (!token.uid.equals(channel.getString("id")) && (benefit == null || benefit.getString("tier").compareTo("2000") < 0)) {
            return failure("INSUFFICIENT_TIER", null);
        }
        String url = String.valueOf(input.get("gifURL"));
        if (gif == null || !url.startsWith("https://media.giphy.com/media/" + gif.getString("id") + "/")) {
            return failure("INVALID_GIF", null);
        }
        String key = token.login + "/" + channel.getString("id");
        long wait = nextSend.getOrDefault(key, 0L) - System.currentTimeMillis();
        if (wait > 0) {
            return failure("RATE_LIMITED", (int) ((wait + 999) / 1000));
        }
        nextSend.put(key, System.currentTimeMillis() + 30_000L);
        String id = Irc.gif(Services.data.userById(token.uid), channel.getString("login"), gif.getString("id"), url);
        Services.log(token.login + " sent the GIF " + gif.getString("id") + " to #" + channel.getString("login"));
        return new JSONObject().put("error", JSONObject.NULL).put("secondsUntilCanSend", JSONObject.NULL)
                .put("message", new JSONObject().put("id", id));
    }

    private static JSONObject failure(String code, Integer seconds) throws Exception {
        return new JSONObject().put("error", code).put("secondsUntilCanSend", seconds == null ? JSONObject.NULL : seconds)
                .put("message", JSONObject.NULL);
    }
}
