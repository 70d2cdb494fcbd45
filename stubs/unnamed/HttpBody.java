// Stand-in for okhttp3.Response under a renamed name: the status code and the body stream;
// closing it closes the real response.
package unnamed;

import java.io.Closeable;

import okhttp3.Response;

public final class HttpBody implements Closeable {
    public final Response response;
    public final int statusCode;
    public final ResponseStream stream;

    public HttpBody(Response response) {
        this.response = response;
        this.statusCode = response.code();
        this.stream = new ResponseStream(response.body());
    }

    @Override
    public final void close() {
        response.close();
    }
}
