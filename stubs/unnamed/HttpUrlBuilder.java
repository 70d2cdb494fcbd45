// Stand-in for okhttp3.HttpUrl.Builder under a renamed name: parses an address (against a base,
// if given), takes query parameters and builds an HttpUrl; hands on to the real builder.
package unnamed;

public class HttpUrlBuilder {
    public okhttp3.HttpUrl.Builder builder;

    public HttpUrlBuilder() {
        this(new okhttp3.HttpUrl.Builder());
    }

    public HttpUrlBuilder(okhttp3.HttpUrl.Builder builder) {
        this.builder = builder;
    }

    /** Replaces this builder's address with input, resolved against base when there is one; a malformed one throws IllegalArgumentException. */
    public final HttpUrlBuilder parse(HttpUrl base, String input) {
        okhttp3.HttpUrl parsed = base != null ? base.url.resolve(input) : okhttp3.HttpUrl.parse(input);
        if (parsed == null) {
            throw new IllegalArgumentException("Invalid URL: " + input);
        }
        this.builder = parsed.newBuilder();
        return this;
    }

    /** Encodes name and value and appends them to the query. */
    public final HttpUrlBuilder addQueryParameter(String name, String value) {
        builder.addQueryParameter(name, value);
        return this;
    }

    public final HttpUrl build() {
        return new HttpUrl(builder.build());
    }
}
