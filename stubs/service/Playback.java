// Part of the local replacement of the remote services (see Services): the streaming service's
// playback. GraphQL hands out signed playback tokens (streamPlaybackAccessToken, a clip's
// playbackAccessToken), which the playlist host (usher.ttvnw.net) checks again before it gives a
// live channel's master playlist (404 while the channel is offline); each variant address there is
// signed too and gives that quality's live media playlist (video-weaver). Clips (clip, with their
// files' addresses and a signed token) and the chat of their past broadcast (video.comments) come
// from the data's clips, and the clips' preview pictures (clips-media-assets2.twitch.tv).
package service;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.mockwebserver.MockResponse;
import org.json.JSONArray;
import org.json.JSONObject;

public final class Playback {
    private static final String WEAVER = "video-weaver.fra05.hls.ttvnw.net";
    private static final String CLIP_MEDIA = "clips-media-assets2.twitch.tv";
    /** The transcode ladder under a source quality: name, width, height, frame rate, bandwidth. */
    private static final Object[][] LADDER = {
            {"1080p60", 1920, 1080, 60, 6000000}, {"720p60", 1280, 720, 60, 3400000},
            {"720p30", 1280, 720, 30, 2300000}, {"480p30", 852, 480, 30, 1400000},
            {"360p30", 640, 360, 30, 630000}, {"160p30", 284, 160, 30, 230000},
    };
    private static final int SEGMENT_SECONDS = 2;
    private static final long TOKEN_SECONDS = 20 * 60;
    private static final byte[] secret = new byte[32];

    private Playback() {
    }

    static void register() {
        new SecureRandom().nextBytes(secret);
        Gql.field("streamPlaybackAccessToken", (args, request) -> {
            JSONObject user = Services.data.user(String.valueOf(args.get("channelName")));
            if (user == null) {
                return JSONObject.NULL;
            }
            Auth.Token viewer = Auth.check(request.bearer());
            JSONObject value = new JSONObject().put("adblock", false)
                    .put("authorization", new JSONObject().put("forbidden", false).put("reason", ""))
                    .put("channel", user.getString("login")).put("channel_id", Long.parseLong(user.getString("id")))
                    .put("device_id", String.valueOf(request.header("X-Device-Id")))
                    .put("expires", now() + TOKEN_SECONDS)
                    .put("user_id", viewer == null ? JSONObject.NULL : Long.parseLong(viewer.uid)).put("version", 2);
            return signed(value);
        });
        Gql.field("clip", (args, request) -> {
            JSONObject clip = clip(String.valueOf(args.get("slug")));
            return clip == null ? JSONObject.NULL : clipObject(clip);
        });
        Gql.field("video", (args, request) -> {
            String id = String.valueOf(args.get("id"));
            // A past broadcast is known by its clips, whose chat it holds.
            List<JSONObject> comments = null;
            for (JSONObject clip : Services.data.list("clips")) {
                if (id.equals(clip.optString("video"))) {
                    comments = comments == null ? new ArrayList<>() : comments;
                    comments.addAll(Data.objects(clip.optJSONArray("comments")));
                }
            }
            return comments == null ? JSONObject.NULL : new JSONObject().put("id", id).put("comments", comments(comments, args));
        });
        Services.register("usher.ttvnw.net", Playback::usher);
        Services.register(WEAVER, Playback::weaver);
        // A clip's preview picture (its link card's), for a clip of the data.
        Services.register(CLIP_MEDIA, request -> clip(request.path.replaceFirst("^/(.*)-preview-480x272\\.jpg$", "$1")) == null
                ? Services.error(404, "not found") : new MockResponse().setHeader("Content-Type", "image/png").setBody(new okio.Buffer().write(Emotes.IMAGE)));
    }

    // ---- live streams

    /** A live channel's master playlist, for a token this service signed for that channel. */
    private static MockResponse usher(Request request) throws Exception {
        String prefix = "/api/channel/hls/";
        if (!request.path.startsWith(prefix) || !request.path.endsWith(".m3u8")) {
            return Services.error(404, "not found");
        }
        String login = request.path.substring(prefix.length(), request.path.length() - ".m3u8".length());
        JSONObject token = verify(request.param("token"), request.param("sig"));
        if (token == null || !token.optString("channel").equalsIgnoreCase(login)) {
            return usherError(403, "unauthorized_entitlements", "You are not permitted to view this content", login);
        }
        JSONObject stream = Services.data.stream(login);
        if (stream == null) {
            return usherError(404, "transcode_does_not_exist", "Can not find channel", login);
        }
        boolean h265 = String.valueOf(request.param("supported_codecs")).contains("h265");
        StringBuilder out = new StringBuilder("#EXTM3U\n");
        out.append(String.format(java.util.Locale.ROOT, "#EXT-X-TWITCH-INFO:NODE=\"video-edge-1.fra05\",MANIFEST-NODE=\"%s\",SERVER-TIME=\"%.2f\",USER-IP=\"127.0.0.1\",CLUSTER=\"fra05\",BROADCAST-ID=\"%s\",STREAM-TIME=\"%d\",USER-COUNTRY=\"DE\"\n",
                WEAVER, System.currentTimeMillis() / 1000.0, stream.optString("broadcastId", "4" + token.get("channel_id")), liveSeconds(stream)));
        for (String[] quality : qualities(stream)) {
            String group = quality[0];
            String codecs = group.equals("audio_only") ? "mp4a.40.2" : (h265 && group.equals("chunked") ? "hvc1.1.2.L123.90,mp4a.40.2" : "avc1.4D401F,mp4a.40.2");
            out.append("#EXT-X-MEDIA:TYPE=VIDEO,GROUP-ID=\"").append(group).append("\",NAME=\"").append(quality[1])
                    .append("\",AUTOSELECT=YES,DEFAULT=").append(group.equals("chunked") ? "YES" : "NO").append('\n');
            out.append("#EXT-X-STREAM-INF:BANDWIDTH=").append(quality[4]);
            if (quality[2] != null) {
                out.append(",RESOLUTION=").append(quality[2]);
            }
            out.append(",CODECS=\"").append(codecs).append("\",VIDEO=\"").append(group).append('"');
            if (quality[3] != null) {
                out.append(",FRAME-RATE=").append(quality[3]).append(".000");
            }
            out.append('\n').append(variantUrl(login, group, token.getLong("expires"))).append('\n');
        }
        return new MockResponse().setHeader("Content-Type", "application/vnd.apple.mpegurl").setBody(out.toString());
    }

    /** A variant's live media playlist: the last few segments up to now. */
    private static MockResponse weaver(Request request) throws Exception {
        String prefix = "/v1/playlist/";
        String id = request.path.startsWith(prefix) && request.path.endsWith(".m3u8")
                ? request.path.substring(prefix.length(), request.path.length() - ".m3u8".length()) : "";
        int dot = id.lastIndexOf('.');
        JSONObject variant = dot < 0 ? null
                : verify(new String(Base64.getUrlDecoder().decode(id.substring(0, dot)), StandardCharsets.UTF_8), id.substring(dot + 1));
        if (variant == null) {
            return Services.error(403, "Forbidden");
        }
        JSONObject stream = Services.data.stream(variant.getString("channel"));
        if (stream == null) {
            return Services.error(404, "Not Found");
        }
        long last = liveSeconds(stream) / SEGMENT_SECONDS;
        long first = Math.max(0, last - 5);
        StringBuilder out = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:").append(SEGMENT_SECONDS)
                .append("\n#EXT-X-MEDIA-SEQUENCE:").append(first).append('\n');
        for (long sequence = first; sequence <= last; sequence++) {
            out.append("#EXTINF:").append(SEGMENT_SECONDS).append(".000,live\n")
                    .append("https://video-edge-1.fra05.abs.hls.ttvnw.net/v1/segment/").append(variant.getString("channel"))
                    .append('-').append(variant.getString("group")).append('-').append(sequence).append(".ts\n");
        }
        return new MockResponse().setHeader("Content-Type", "application/vnd.apple.mpegurl").setBody(out.toString());
    }

    /** The qualities a live stream is offered in: group, name, resolution, frame rate, bandwidth. */
    private static List<String[]> qualities(JSONObject stream) {
        String source = stream.optString("source", "1080p60");
        List<String[]> out = new ArrayList<>();
        Integer sourceHeight = null;
        for (Object[] rung : LADDER) {
            if (sourceHeight == null && !rung[0].equals(source)) {
                continue;
            }
            boolean isSource = sourceHeight == null;
            if (!isSource && (int) rung[2] >= sourceHeight) {
                continue;
            }
            sourceHeight = isSource ? (Integer) rung[2] : sourceHeight;
            out.add(new String[] {isSource ? "chunked" : (String) rung[0], isSource ? rung[0] + " (source)" : (String) rung[0],
                    rung[1] + "x" + rung[2], String.valueOf(rung[3]), String.valueOf(rung[4])});
        }
        out.add(new String[] {"audio_only", "audio_only", null, null, "160000"});
        return out;
    }

    private static String variantUrl(String login, String group, long expires) throws Exception {
        JSONObject signedVariant = signed(new JSONObject().put("channel", login.toLowerCase(java.util.Locale.ROOT)).put("group", group).put("expires", expires));
        String value = Base64.getUrlEncoder().withoutPadding().encodeToString(signedVariant.getString("value").getBytes(StandardCharsets.UTF_8));
        return "https://" + WEAVER + "/v1/playlist/" + value + "." + signedVariant.getString("signature") + ".m3u8";
    }

    /** Seconds since the stream started (0 for a start time that is missing or ahead). */
    private static long liveSeconds(JSONObject stream) {
        try {
            long started = java.time.Instant.parse(stream.optString("startedAt")).getEpochSecond();
            return Math.max(0, now() - started);
        } catch (java.time.format.DateTimeParseException e) {
            return 0;
        }
    }

    private static MockResponse usherError(int status, String code, String message, String login) {
        JSONArray body = new JSONArray().put(new JSONObject(Map.of("url", "https://usher.ttvnw.net/api/channel/hls/" + login + ".m3u8",
                "error", message, "error_code", code, "type", "error")));
        return Services.json(status, body);
    }

    // ---- clips

    private static JSONObject clip(String slug) throws Exception {
        for (JSONObject clip : Services.data.list("clips")) {
            if (clip.getString("slug").equals(slug)) {
                return clip;
            }
        }
        return null;
    }

    private static JSONObject clipObject(JSONObject clip) throws Exception {
        String slug = clip.getString("slug");
        JSONObject broadcaster = Services.data.user(clip.getString("broadcaster"));
        JSONObject curator = Services.data.user(clip.optString("curator"));
        JSONObject token = signed(new JSONObject().put("authorization", new JSONObject().put("forbidden", false).put("reason", ""))
                .put("clip_uri", "").put("expires", now() + TOKEN_SECONDS).put("version", 3));
        JSONArray qualities = new JSONArray();
        for (Object quality : Data.strings(clip.optJSONArray("qualities"))) {
            // Every clip quality is given a frame rate of 60 here, while the real clip data
            // reports each rendition's actual frame rate, which can also be 30.
            qualities.put(new JSONObject().put("quality", quality).put("frameRate", 60)
                    .put("sourceURL", "https://" + CLIP_MEDIA + "/" + slug + "-" + quality + ".mp4"));
        }
        return new JSONObject().put("id", clip.optString("id", slug)).put("slug", slug).put("title", clip.optString("title"))
                .put("viewCount", clip.optInt("views")).put("createdAt", clip.optString("createdAt"))
                .put("durationSeconds", clip.optInt("duration", 30))
                .put("thumbnailURL", "https://" + CLIP_MEDIA + "/" + slug + "-preview-480x272.jpg")
                .put("broadcaster", new JSONObject().put("id", broadcaster.getString("id")).put("login", broadcaster.getString("login"))
                        .put("displayName", broadcaster.optString("displayName")).put("profileImageURL", Data.avatar(broadcaster, 70)))
                .put("game", new JSONObject().put("name", clip.optString("game")).put("displayName", clip.optString("game")))
                .put("curator", curator == null ? JSONObject.NULL : new JSONObject().put("id", curator.getString("id"))
                        .put("login", curator.getString("login")).put("displayName", curator.optString("displayName")))
                .put("video", clip.has("video") ? new JSONObject().put("id", clip.getString("video")) : JSONObject.NULL)
                .put("videoOffsetSeconds", clip.has("offset") ? clip.getInt("offset") : JSONObject.NULL)
                .put("videoQualities", qualities).put("playbackAccessToken", token);
    }

    /** The broadcast's chat from the offset on, by time, a page of up to 20. */
    private static JSONObject comments(List<JSONObject> comments, Map<String, Object> args) throws Exception {
        int from = Gql.intArg(args, "contentOffsetSeconds", 0);
        comments.sort((a, b) -> a.optInt("at") - b.optInt("at"));
        JSONArray edges = new JSONArray();
        for (JSONObject comment : comments) {
            if (comment.getInt("at") < from || edges.length() == 20) {
                continue;
            }
            JSONObject user = Services.data.user(comment.getString("user"));
            String login = comment.getString("user");
            // Each message is a single plain text fragment with no emote, and its badge list is
            // always empty in this stub; the real chat replay splits emotes into their own
            // fragments and lists the commenter's badges.
            JSONArray fragments = new JSONArray().put(new JSONObject().put("text", comment.getString("text")).put("emote", JSONObject.NULL));
            edges.put(new JSONObject().put("node", new JSONObject().put("id", comment.getString("id"))
                    .put("contentOffsetSeconds", comment.getInt("at"))
                    .put("commenter", new JSONObject().put("login", login).put("displayName", user == null ? login : user.optString("displayName", login)))
                    .put("message", new JSONObject().put("fragments", fragments)
                            .put("userColor", user == null || user.opt("color") == null ? JSONObject.NULL : user.get("color"))
                            .put("userBadges", new JSONArray()))));
        }
        // Only the edges come back, with no cursor or page info, so a client cannot page past the
        // first 20 comments from an offset; the real service returns a cursor for the next page.
        return new JSONObject().put("edges", edges);
    }

    // ---- signatures

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    /** {value, signature}: the value's text and its HMAC under this service's secret. */
    private static JSONObject signed(JSONObject value) throws Exception {
        String text = value.toString();
        return new JSONObject().put("value", text).put("signature", hmac(text));
    }

    /** The token's value when sig is its signature and it has not expired; null otherwise. */
    private static JSONObject verify(String token, String sig) throws Exception {
        if (token == null || sig == null || !hmac(token).equals(sig)) {
            return null;
        }
        JSONObject value = new JSONObject(token);
        return value.optLong("expires") > now() ? value : null;
    }

    private static String hmac(String text) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec(secret, "HmacSHA1"));
        StringBuilder out = new StringBuilder();
        for (byte b : mac.doFinal(text.getBytes(StandardCharsets.UTF_8))) {
            out.append(String.format("%02x", b));
        }
        return out.toString();
    }
}
