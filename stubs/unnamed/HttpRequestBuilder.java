// Stand-in for okhttp3.Request.Builder under a second renamed name, whose callers set the address
// as a property and add headers: the same builder as RequestBuilder.
package unnamed;

public final class HttpRequestBuilder extends RequestBuilder {
    private HttpUrl url;

    public final HttpUrl getUrl() {
        return url;
    }

    public final void setUrl(HttpUrl url) {
        this.url = url;
        builder.url(url.url);
    }

    /** Malformed addresses throw IllegalArgumentException, as OkHttp's builder does. */
    public final void setUrl(String url) {
        this.url = HttpUrl.Companion.toHttpUrl(url);
        builder.url(this.url.url);
    }

    /** Adds a value, keeping any earlier value of the header. */
    public final HttpRequestBuilder addHeader(String name, String value) {
        builder.addHeader(name, value);
        return this;
    }
}
