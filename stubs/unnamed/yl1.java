// Stand-in for the renamed OkHttp Http1ExchangeCodec, as far as its response body sources use it:
// the connection, the buffered socket source, the exchange state and the trailers.
package unnamed;

import okhttp3.Headers;

public final class yl1 {
    public static final int STATE_READING_RESPONSE_BODY = 5;
    public static final int STATE_CLOSED = 6;

    /** Trailers marking a body that ended before its length. */
    public static final eh1 f = new eh1(Headers.of("OkHttp-Response-Body", "Truncated"));

    /** The connection this exchange runs on. */
    public final ExchangeCarrier b;
    public final BufferedSource source;
    public int state;
    /** Set once the body is complete. */
    public eh1 trailers;

    /** Starts reading a response body from source. */
    public yl1(ExchangeCarrier carrier, BufferedSource source) {
        this.b = carrier;
        this.source = source;
        this.state = STATE_READING_RESPONSE_BODY;
    }
}
