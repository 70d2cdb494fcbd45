// Part of the local replacement of the remote services (see Services): the streaming service's REST
// API (api.twitch.tv/helix). Each endpoint checks the bearer token that the sign-in stand-in handed
// out and answers from the data for the token's account, paging with "first" and an "after" cursor:
// the followed live streams, users by id or login (the token's own without either).
package service;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Serves Helix requests by looking up the handler registered under the method and the path after
 * /helix/, after checking the bearer token; unlike Helix, no Client-Id header is required here.
 */
public final class Helix {
    /** Answers one endpoint for a signed-in account. */
    public interface Endpoint {
        MockResponse serve(Request request, Auth.Token token) throws Exception;
    }

    private static final Map<String, Endpoint> endpoints = new HashMap<>();

    private Helix() {
    }

    static void register() {
        Services.register("api.twitch.tv", Helix::serve);
        endpoint("GET streams/followed", (request, token) -> {
            if (!token.uid.equals(request.param("user_id"))) {
                return Services.error(401, "The ID in user_id must match the user ID found in the request's OAuth token.");
            }
            List<JSONObject> live = new ArrayList<>();
            for (String login : Services.data.follows(Services.data.userById(token.uid))) {
                JSONObject stream = Services.data.stream(login);
                if (stream != null) {
                    live.add(stream);
                }
            }
            live.sort((a, b) -> b.optInt("viewers") - a.optInt("viewers"));
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject stream : live) {
                JSONObject user = Services.data.user(stream.getString("login"));
                rows.add(new JSONObject().put("id", "s" + user.getString("id")).put("user_id", user.getString("id"))
                        .put("user_login", user.getString("login")).put("user_name", user.optString("displayName"))
                        .put("game_name", stream.optString("game")).put("type", "live").put("title", stream.optString("title"))
                        .put("viewer_count", stream.optInt("viewers")).put("started_at", stream.optString("startedAt"))
                        .put("language", stream.optString("language"))
                        .put("thumbnail_url", "https://static-cdn.jtvnw.net/previews-ttv/live_user_" + user.getString("login") + "-{width}x{height}.jpg"));
            }
            return page(request, rows);
        });
        endpoint("GET users", (request, token) -> {
            List<JSONObject> users = new ArrayList<>();
            for (String id : request.params("id")) {
                users.add(Services.data.userById(id));
            }
            for (String login : request.params("login")) {
                users.add(Services.data.user(login.toLowerCase()));
            }
            if (users.isEmpty()) {
                users.add(Services.data.userById(token.uid));
            }
            JSONArray data = new JSONArray();
            for (JSONObject user : users) {
                if (user != null) {
                    data.put(new JSONObject().put("id", user.getString("id")).put("login", user.getString("login"))
                            .put("display_name", user.optString("displayName", user.getString("login")))
                            .put("description", user.optString("description")).put("created_at", user.optString("createdAt"))
                            .put("broadcaster_type", user.optBoolean("partner") ? "partner" : "")
                            .put("profile_image_url", Data.avatar(user, 300)));
                }
            }
            return Services.json(200, new JSONObject().put("data", data));
        });
    }

    /** Has endpoint answer "<METHOD> <path after /helix/>". */
    public static void endpoint(String key, Endpoint endpoint) {
        endpoints.put(key, endpoint);
    }

    private static MockResponse serve(Request request) throws Exception {
        Endpoint endpoint = endpoints.get(request.method + " " + request.path.replaceFirst("^/helix/", ""));
        if (endpoint == null) {
            return Services.error(404, "Not Found");
        }
        Auth.Token token = Auth.check(request.bearer());
        if (token == null) {
            return Services.error(401, "Invalid OAuth token");
        }
        MockResponse answer = endpoint.serve(request, token);
        Services.log("helix " + request.method + " " + request.path + " for " + token.login + ": " + answer.getStatus());
        return answer;
    }

    /** One page of rows as "first" and "after" ask, with the cursor of the next page when there is one. */
    public static MockResponse page(Request request, List<JSONObject> rows) throws Exception {
        // The cursor here is the plain index of the next row, and first has no upper bound, while
        // Helix hands out an opaque cursor string and allows first up to 100.
        int first = request.param("first") == null ? 20 : Integer.parseInt(request.param("first"));
        int from = request.param("after") == null ? 0 : Integer.parseInt(request.param("after"));
        int to = Math.min(rows.size(), from + first);
        JSONObject pagination = new JSONObject();
        if (to < rows.size()) {
            pagination.put("cursor", String.valueOf(to));
        }
        return Services.json(200, new JSONObject().put("data", new JSONArray(rows.subList(Math.min(from, to), to)))
                .put("pagination", pagination));
    }
}
