// Part of the local replacement of the remote services (see Services): the upload host (eblo.id)
// and its posts. GET /api/public/upload-limits (max_bytes, extensions); POST /api/auth/twitch, a
// plain stand-in for linking an eblo.id account, which trades a token of the streaming service's
// sign-in for an eblo.id token; POST /api/upload, a multipart upload (upload_id, file) with that
// token, kept with its bytes as a post of the account and answered with the post's URL and short
// code (the same upload_id again gives the same post); the post's page and its media. The posts'
// previews (posts.example/api/public/posts?codes=) and their deletion by their author
// (service.example/api/delete/<code>); a deleted post is gone from all three.
package service;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import okhttp3.MultipartReader;
import okhttp3.mockwebserver.MockResponse;
import okio.Buffer;
import org.json.JSONArray;
import org.json.JSONObject;

public final class Uploads {
    private static final String HOST = "https://eblo.id/";
    /** The posts by short code, the data's first, each with its media's bytes once uploaded. */
    private static final Map<String, JSONObject> posts = new LinkedHashMap<>();
    private static final Map<String, byte[]> media = new HashMap<>();
    /** The eblo.id tokens handed out, by token: the account's login. */
    private static final Map<String, String> accounts = new HashMap<>();

    private Uploads() {
    }

    static void register() throws Exception {
        JSONObject eblo = Services.data.root.getJSONObject("eblo");
        for (JSONObject post : Data.objects(eblo.getJSONArray("posts"))) {
            posts.put(post.getString("code"), new JSONObject(post.toString())
                    .put("created", System.currentTimeMillis() / 1000 - post.getLong("ago")));
        }
        Services.register("eblo.id", Uploads::eblo);
        Services.register("posts.example", Uploads::previews);
        Services.register("service.example", Uploads::delete);
    }

    private static MockResponse eblo(Request request) throws Exception {
        JSONObject limits = Services.data.root.getJSONObject("eblo");
        if (request.path.equals("/api/public/upload-limits")) {
            return Services.json(200, new JSONObject().put("max_bytes", limits.getLong("maxBytes")).put("extensions", limits.getJSONArray("extensions")));
        }
        if (request.path.equals("/api/auth/twitch") && request.method.equals("POST")) {
            Auth.Token token = Auth.check(request.bearer());
            if (token == null) {
                return Services.json(401, new JSONObject().put("error", "invalid_token"));
            }
            String ebloToken = "eblo_" + Auth.randomText(32);
            accounts.put(ebloToken, token.login);
            JSONObject user = Services.data.user(token.login);
            return Services.json(200, new JSONObject().put("access_token", ebloToken)
                    .put("user_name", user.optString("displayName", token.login)).put("review_enabled", false));
        }
        if (request.path.equals("/api/upload") && request.method.equals("POST")) {
            return upload(request, limits);
        }
        String[] parts = request.path.substring(1).split("/");
        JSONObject post = posts.get(parts[parts.length > 1 ? 1 : 0]);
        if (post == null || (parts.length > 1 && !parts[0].equals("media"))) {
            return new MockResponse().setResponseCode(404).setBody("<p>This post is gone.</p>");
        }
        if (parts.length > 1) {
            JSONObject item = post.getJSONArray("media").getJSONObject(0);
            byte[] bytes = media.get(post.getString("code"));
            return new MockResponse().setHeader("Content-Type", item.getString("mime"))
                    .setBody(new Buffer().write(bytes == null ? new byte[item.getInt("size")] : bytes));
        }
        return new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8")
                .setBody("<h1>" + post.getString("title") + "</h1>");
    }

    /** POST /api/upload: the file as a new post of the token's account. */
    private static MockResponse upload(Request request, JSONObject limits) throws Exception {
        String login = accounts.get(request.bearer());
        if (login == null || !"1".equals(request.header("X-Status-Tunnel"))) {
            return Services.json(401, new JSONObject().put("error", "unauthorized"));
        }
        String type = String.valueOf(request.header("Content-Type"));
        String uploadId = null;
        String name = null;
        String mime = null;
        byte[] bytes = null;
        try (MultipartReader reader = new MultipartReader(request.recorded.getBody().clone(), type.replaceFirst("^.*boundary=", ""))) {
            for (MultipartReader.Part part = reader.nextPart(); part != null; part = reader.nextPart()) {
                String disposition = String.valueOf(part.headers().get("Content-Disposition"));
                if (disposition.contains("name=\"upload_id\"")) {
                    uploadId = part.body().readUtf8();
                } else if (disposition.contains("name=\"file\"")) {
                    name = disposition.replaceFirst("^.*filename=\"([^\"]*)\".*$", "$1");
                    mime = String.valueOf(part.headers().get("Content-Type"));
                    bytes = part.body().readByteArray();
                }
            }
        }
        if (uploadId == null || bytes == null) {
            return Services.json(400, new JSONObject().put("error", "no file"));
        }
        for (JSONObject post : posts.values()) {
            if (uploadId.equals(post.optString("uploadId"))) {
                return Services.json(200, answer(post));
            }
        }
        String extension = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        if (!Data.strings(limits.getJSONArray("extensions")).contains(extension)) {
            return Services.json(400, new JSONObject().put("error", "file type ." + extension + " is not allowed"));
        }
        if (bytes.length > limits.getLong("maxBytes")) {
            return Services.json(413, new JSONObject().put("error", "too large"));
        }
        String code = Auth.randomText(6);
        String kind = mime.startsWith("image/") ? "image" : mime.startsWith("video/") ? "video" : "file";
        JSONObject post = new JSONObject().put("code", code).put("uploadId", uploadId).put("author", login).put("type", kind)
                .put("title", name).put("description", "").put("created", System.currentTimeMillis() / 1000)
                .put("views", 0).put("score", 0).put("comments", 0)
                .put("media", new JSONArray().put(new JSONObject().put("kind", kind).put("name", name).put("mime", mime).put("size", bytes.length)));
        posts.put(code, post);
        media.put(code, bytes);
        Services.log(login + " uploaded " + name + " (" + bytes.length + " bytes) as " + HOST + code);
        return Services.json(201, answer(post));
    }

    private static JSONObject answer(JSONObject post) throws Exception {
        return new JSONObject().put("url", HOST + post.getString("code")).put("short_code", post.getString("code"));
    }

    /** GET /api/public/posts?codes=a,b: the posts still there, by code. */
    private static MockResponse previews(Request request) throws Exception {
        if (!request.path.equals("/api/public/posts") || request.param("codes") == null) {
            return Services.error(404, "not found");
        }
        JSONObject out = new JSONObject();
        for (String code : request.param("codes").split(",")) {
            JSONObject post = posts.get(code);
            if (post == null) {
                continue;
            }
            JSONObject author = Services.data.user(post.getString("author"));
            JSONArray items = new JSONArray();
            for (JSONObject item : Data.objects(post.getJSONArray("media"))) {
                String url = HOST + "media/" + code + "/" + item.getString("name");
                items.put(new JSONObject(item.toString()).put("url", url).put("thumb", item.getString("kind").equals("file") ? JSONObject.NULL : url));
            }
            out.put(code, new JSONObject().put("short_code", code).put("url", HOST + code).put("type", post.getString("type"))
                    .put("title", post.getString("title")).put("description", post.getString("description"))
                    .put("created_at", post.getLong("created")).put("blur", false)
                    .put("author", new JSONObject().put("login", author.getString("login"))
                            .put("display_name", author.optString("displayName")).put("avatar_url", Data.avatar(author, 70)))
                    .put("stats", new JSONObject().put("views", post.getInt("views")).put("score", post.getInt("score"))
                            .put("comments", post.getInt("comments")))
                    .put("thumb", items.getJSONObject(0).get("thumb")).put("media", items).put("media_count", items.length()));
        }
        return Services.json(200, new JSONObject().put("posts", out));
    }

    /** DELETE /api/delete/<code>: the author's post goes (204); another's is refused, a gone one is 404. */
    private static MockResponse delete(Request request) throws Exception {
        String prefix = "/api/delete/";
        if (!request.method.equals("DELETE") || !request.path.startsWith(prefix)) {
            return Services.error(404, "not found");
        }
        String login = accounts.get(request.bearer());
        if (login == null) {
            return Services.json(401, new JSONObject().put("error", "unauthorized"));
        }
        String code = request.path.substring(prefix.length());
        JSONObject post = posts.get(code);
        if (post == null) {
            return Services.json(404, new JSONObject().put("error", "not_found"));
        }
        if (!post.getString("author").equals(login)) {
            return Services.json(403, new JSONObject().put("error", "forbidden"));
        }
        posts.remove(code);
        media.remove(code);
        Services.log(login + " deleted " + HOST + code);
        return new MockResponse().setResponseCode(204);
    }
}
