// Stand-in for OkHttp's Response as Java reads its fields: the code and body of an answer, handing on to okhttp3.Response.
package unnamed;

import okhttp3.ResponseBody;

public final class Response implements java.io.Closeable {
    public final okhttp3.Response raw;
    public final int code;
    public final ResponseBody body;

    public Response(okhttp3.Response raw) {
        this.raw = raw;
        this.code = raw.code();
        this.body = raw.body();
    }

    /** The header's value, or null when the answer has none. */
    public static String header(Response response, String name) {
        return response.raw.header(name);
    }

    @Override
    public void close() {
        raw.close();
    }
}
