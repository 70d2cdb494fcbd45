package unnamed;

import java.net.URI;

/** Checks on addresses taken from message tags before the app loads anything from them. */
public final class UrlChecks {
    private UrlChecks() {
    }

    /** An absolute https address with a host that java.net.URI can parse. */
    public static boolean isValid(String url) {
        if (url == null) {
            return false;
        }
        try {
            URI uri = new URI(url);
            return "https".equalsIgnoreCase(uri.getScheme()) && uri.getHost() != null && uri.getPath() != null;
        } catch (Exception e) {
            return false;
        }
    }

    /** The address itself when it passes isValid, otherwise null, so callers keep only safe links. */
    public static String sanitizeUrl(String url) {
        return isValid(url) ? url : null;
    }
}
