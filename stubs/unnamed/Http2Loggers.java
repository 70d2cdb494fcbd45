// Stand-in for OkHttp's HTTP/2 frame logger: hands on to okhttp3.internal.http2.Http2Reader's.
package unnamed;

import java.util.logging.Logger;

import okhttp3.internal.http2.Http2Reader;

public final class Http2Loggers {
    /** Logs each frame read at FINE. */
    public static final Logger logger = Http2Reader.Companion.getLogger();

    private Http2Loggers() {
    }
}
