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

    /**
     * Malformed addresses throw IllegalArgumentException, as OkHttp's builder does; a web socket's
     * ws:/wss: address is taken as http:/https:, as there.
     */
    public final void setUrl(String url) {
        if (url.regionMatches(true, 0, "ws:", 0, 3)) {
            url = "http:" + url.substring(3);
        } else if (url.regionMatches(true, 0, "wss:", 0, 4)) {
            url = "https:" + url.substring(4);
        }
        this.url = HttpUrl.Companion.toHttpUrl(url);
        builder.url(this.url.url);
    }

    /** Adds a value, keeping any earlier value of the header. */
    public final HttpRequestBuilder addHeader(String name, String value) {
        builder.addHeader(name, value);
        return this;
    }
}
