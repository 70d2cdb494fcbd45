// Stand-in for the renamed okhttp3.Headers under its obfuscated member names: hands on to
// okhttp3.Headers.
package unnamed;

import okhttp3.Headers;

public final class eh1 {
    /** No headers: the trailers of a body that ended normally. */
    public static final eh1 n = new eh1(Headers.of());

    public final Headers headers;

    public eh1(Headers headers) {
        this.headers = headers;
    }

    public final int size() {
        return this.headers.size();
    }

    @Override
    public final String toString() {
        return this.headers.toString();
    }
}
