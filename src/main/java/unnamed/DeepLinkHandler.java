package unnamed;

import android.content.Intent;
import android.net.Uri;

import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Opens the chat of the channel a link points at: an ACTION_VIEW intent whose address names a
 * channel as its first path segment (https://host/channel or https://host/channel/...).
 */
public final class DeepLinkHandler {
    public static final LazyValue lazyInstance = new LazyValue(DeepLinkHandler::new);

    /** Channel logins are 1 to 25 letters, digits or underscores. */
    public final Pattern login = Pattern.compile("[A-Za-z0-9_]{1,25}");

    /** Returns the channel login of the link, lower-cased, or null when it names none. */
    public final String channelOf(Uri uri) {
        String scheme = uri.getScheme();
        if (scheme == null || !(scheme.equalsIgnoreCase("https") || scheme.equalsIgnoreCase("http"))) {
            return null;
        }
        List<String> segments = uri.getPathSegments();
        if (segments.isEmpty()) {
            return null;
        }
        String first = segments.get(0);
        if (!this.login.matcher(first).matches()) {
            return null;
        }
        return first.toLowerCase(Locale.ROOT);
    }

    /** Ignores intents that are no link or name no channel. */
    public static void handle(Intent intent) {
        if (intent == null || !Intent.ACTION_VIEW.equals(intent.getAction())) {
            return;
        }
        Uri uri = intent.getData();
        if (uri == null) {
            return;
        }
        DeepLinkHandler handler = (DeepLinkHandler) lazyInstance.getValue();
        String channel = handler.channelOf(uri);
        if (channel != null) {
            DrawableUtils.getDefaultRegistry().selectChat(channel, true);
        }
    }
}
