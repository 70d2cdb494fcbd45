// Stand-in for okhttp3.Request under a renamed name, made from its builder: holds the real request.
package unnamed;

import okhttp3.Request;

public class HttpRequest {
    public final Request request;
    // The request's address in parts (host, scheme, query), read off the built request.
    public final HttpUrl url;

    /** Builds at once, so a builder without a url throws here, as Request.Builder.build does. */
    public HttpRequest(RequestBuilder builder) {
        this.request = builder.builder.build();
        this.url = new HttpUrl(this.request.url());
    }

    @Override
    public final String toString() {
        return request.toString();
    }
}
