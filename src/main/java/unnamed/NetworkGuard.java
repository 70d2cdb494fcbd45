package unnamed;

import okhttp3.HttpUrl;

/**
 * Says whether a request may go out before it is made, from what the default-network callback
 * reported (NetworkMonitor), so callers can fall back instead of waiting for a timeout.
 */
public final class NetworkGuard {
    private static final NetworkGuard INSTANCE = new NetworkGuard();

    public static NetworkGuard get() {
        return INSTANCE;
    }

    /** A network is up and the system does not block this app's traffic on it. */
    public boolean isAvailable() {
        return NetworkMonitor.isAvailable && !NetworkMonitor.isBlocked;
    }

    /**
     * Blocked while the system blocks the app's traffic, and for a url that is not http(s), which
     * could never be sent. The method and body of the request do not change the answer.
     */
    public RequestCheck checkRequest(String url, String method, byte[] body) {
        boolean blocked = NetworkMonitor.isBlocked || HttpUrl.parse(url) == null;
        return new RequestCheck(blocked);
    }
}
