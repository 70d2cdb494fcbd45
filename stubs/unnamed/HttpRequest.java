// Stand-in for okhttp3.Request under a renamed name, made from its builder: holds the real request.
package unnamed;

import okhttp3.Request;

public class HttpRequest {
    public final Request request;

    /** Builds at once, so a builder without a url throws here, as Request.Builder.build does. */
    public HttpRequest(RequestBuilder builder) {
        this.request = builder.builder.build();
    }

    @Override
    public final String toString() {
        return request.toString();
    }
}
