// Part of the local replacement of the remote services (see Services): the app's own update
// mirrors (ws.chat.mirror-one.example, ws.mirror-two.example, mirror-two.example, each under
// /jalnonex/). android/latest.json describes the release a run published; the APK it names is
// served from the file the run supplied, whole, or from N on (206) for a "Range: bytes=N-" request.
package service;

import java.io.File;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.mockwebserver.MockResponse;
import okio.Buffer;
import org.json.JSONObject;

public final class Updates {
    private static final String BASE = "/jalnonex/";
    private static final Pattern RANGE = Pattern.compile("bytes=(\\d+)-");

    /** The published release's latest.json, or null before a run publishes one. */
    private static JSONObject latest;
    private static File apk;

    private Updates() {
    }

    static void register() {
        for (String host : new String[] {"ws.chat.mirror-one.example", "ws.mirror-two.example", "mirror-two.example"}) {
            Services.register(host, Updates::serve);
        }
    }

    /**
     * Publishes a release as a release step does: latest.json gets the version, the notes by language
     * ({"en": ..., "ru": ...}) and the file's name, size and SHA-256 as the file is now. The mirrors
     * then serve the file as it is when asked.
     */
    public static void publish(File file, long versionCode, String versionName, JSONObject notes) throws Exception {
        byte[] bytes = Files.readAllBytes(file.toPath());
        StringBuilder sha256 = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-256").digest(bytes)) {
            sha256.append(String.format("%02x", b));
        }
        JSONObject manifest = new JSONObject().put("versionCode", versionCode).put("versionName", versionName)
                .put("apk", file.getName()).put("size", bytes.length).put("sha256", sha256).put("minSdk", 26)
                .put("notes", notes);
        synchronized (Data.class) {
            latest = manifest;
            apk = file;
        }
    }

    /** Takes the release down: every mirror answers 404 again, as before a first release. */
    public static void withdraw() {
        synchronized (Data.class) {
            latest = null;
            apk = null;
        }
    }

    private static MockResponse serve(Request request) throws Exception {
        String name = request.path.startsWith(BASE) ? request.path.substring(BASE.length()) : "";
        if (latest == null) {
            return Services.error(404, "no release");
        }
        if (name.equals("android/latest.json")) {
            return Services.json(200, latest);
        }
        if (!name.equals(latest.getString("apk"))) {
            return Services.error(404, "not found");
        }
        byte[] bytes = Files.readAllBytes(apk.toPath());
        MockResponse response = new MockResponse().setHeader("Content-Type", "application/vnd.android.package-archive");
        Matcher range = RANGE.matcher(String.valueOf(request.header("Range")));
        if (!range.matches()) {
            return response.setBody(new Buffer().write(bytes));
        }
        int start = Integer.parseInt(range.group(1));
        if (start >= bytes.length) {
            return response.setResponseCode(416).setHeader("Content-Range", "bytes */" + bytes.length);
        }
        return response.setResponseCode(206).setHeader("Content-Range", "bytes " + start + "-" + (bytes.length - 1) + "/" + bytes.length)
                .setBody(new Buffer().write(bytes, start, bytes.length - start));
    }
}
