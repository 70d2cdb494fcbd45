// Stand-in for okhttp3.Request.Builder under a renamed name: hands on to the real builder.
package unnamed;

import okhttp3.Request;
import okhttp3.RequestBody;

public class RequestBuilder {
    public final Request.Builder builder = new Request.Builder();

    /** Malformed addresses throw IllegalArgumentException, as OkHttp's builder does. */
    public final RequestBuilder url(String url) {
        builder.url(url);
        return this;
    }

    /** Replaces any earlier value of the header. */
    public final RequestBuilder header(String name, String value) {
        builder.header(name, value);
        return this;
    }

    /** Adds a value beside any earlier ones of the header. */
    public RequestBuilder addHeader(String name, String value) {
        builder.addHeader(name, value);
        return this;
    }

    /** A null body is allowed only for methods that take none (GET, HEAD). */
    public final RequestBuilder method(String method, RequestBody body) {
        builder.method(method, body);
        return this;
    }
}
