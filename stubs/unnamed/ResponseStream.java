// Stand-in for okhttp3.ResponseBody as the renamed response reads it: the whole body at once.
package unnamed;

import java.io.IOException;

import okhttp3.ResponseBody;

public final class ResponseStream {
    public final ResponseBody body;

    public ResponseStream(ResponseBody body) {
        this.body = body;
    }

    /** Reads the body to its end and closes it; a response without a body reads as no bytes. */
    public final byte[] readAll() throws IOException {
        return body != null ? body.bytes() : new byte[0];
    }
}
