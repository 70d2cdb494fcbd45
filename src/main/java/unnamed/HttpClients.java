package unnamed;

import okhttp3.OkHttpClient;

/**
 * The shared HTTP client under the name the log lookups use: the same client as HttpFetcher's,
 * so connections are pooled across both.
 */
public final class HttpClients {
    public static final OkHttpClient client = HttpFetcher.INSTANCE.getClient();

    private HttpClients() {
    }
}
