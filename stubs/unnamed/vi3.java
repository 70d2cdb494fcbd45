// Stand-in for okhttp3.Request.Builder under its other renamed name: the short-named calls of the builder.
package unnamed;

public final class vi3 extends RequestBuilder {

    /** url(String): malformed addresses throw IllegalArgumentException, as OkHttp's builder does. */
    public final vi3 c(String url) {
        url(url);
        return this;
    }

    /** addHeader: keeps earlier values of the same header. */
    public final vi3 a(String name, String value) {
        builder.addHeader(name, value);
        return this;
    }

    /** method(method, body). */
    public final vi3 b(String method, okhttp3.RequestBody body) {
        method(method, body);
        return this;
    }
}
