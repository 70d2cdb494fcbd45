package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import org.json.JSONObject;

public final class ApiFactory {
    /** The configuration applied last, null until one is. */
    public static volatile Object config;

    public static void configure(Object config) {
        ApiFactory.config = config;
    }

    /**
     * kotlinx's threadContextElements: the context's thread-context elements counted once (0, the
     * one element, or their number), so a collector restores them on each emit without a search.
     */
    public static Object threadContextElements(kotlin.coroutines.CoroutineContext context) {
        return kotlinx.coroutines.internal.ThreadContextKt.threadContextElements(context);
    }

    /** Shows a page (terms, guidelines, the app's site) in the device's browser. */
    public static void openUrl(String url) {
        Context context = AppContextProvider.getAppContext();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Started from the application context, which needs a task of its own
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (RuntimeException e) {
            // A device without a browser leaves the page unopened
            e.getMessage();
        }
    }

    /**
     * One GIF from either shape it comes in: a GIPHY API item (its renditions under "images", sizes
     * as strings) or a saved favorite as GiphyGif.toJson writes it (url, preview, still, w, h).
     * Null when the id or the playable url is missing.
     */
    public static GiphyGif parseGif(JSONObject json) {
        String id = JsonUtils.getString("id", json);
        if (id == null || id.isEmpty()) {
            return null;
        }
        String title = JsonUtils.getString("title", json);
        if (title == null) {
            title = "";
        }
        JSONObject images = JsonUtils.getObject("images", json);
        String original;
        String preview;
        String still;
        float width;
        float height;
        if (images != null) {
            JSONObject full = JsonUtils.getObject("original", images);
            JSONObject small = JsonUtils.getObject("fixed_width", images);
            JSONObject frame = JsonUtils.getObject("original_still", images);
            original = JsonUtils.getString("url", full);
            preview = small != null ? JsonUtils.getString("url", small) : null;
            still = frame != null ? JsonUtils.getString("url", frame) : null;
            width = size("width", full);
            height = size("height", full);
        } else {
            original = JsonUtils.getString("url", json);
            preview = JsonUtils.getString("preview", json);
            still = JsonUtils.getString("still", json);
            width = size("w", json);
            height = size("h", json);
        }
        if (original == null || original.isEmpty()) {
            return null;
        }
        // Without a smaller rendition the picker shows the original; an empty still means none.
        if (preview == null || preview.isEmpty()) {
            preview = original;
        }
        if (still != null && still.isEmpty()) {
            still = null;
        }
        return new GiphyGif(id, title, original, preview, still, width, height);
    }

    // GIPHY sends sizes as strings ("480"), the favorites file as numbers; 0 when neither.
    private static float size(String key, JSONObject json) {
        Object value = JsonUtils.get(key, json);
        if (value instanceof Number) {
            return ((Number) value).floatValue();
        }
        if (value instanceof String) {
            try {
                return Float.parseFloat((String) value);
            } catch (NumberFormatException e) {
                return 0.0f;
            }
        }
        return 0.0f;
    }
}
