// Stand-in for the renamed base of OkHttp's HTTP/1 response body sources: reads from the
// exchange's socket source and finishes the exchange once the body is complete.
package unnamed;

import java.io.IOException;

import okio.ForwardingTimeout;
import okio.Timeout;

public abstract class tl1 implements ReadableSource {
    public final yl1 codec;
    public final xm1 url;
    public final ForwardingTimeout timeout;
    /** Closed: reads no longer reach the socket. */
    public boolean o;

    public tl1(yl1 codec, xm1 url) {
        this.codec = codec;
        this.url = url;
        this.timeout = new ForwardingTimeout(codec.source.timeout());
    }

    @Override
    public Timeout timeout() {
        return this.timeout;
    }

    /** Reads from the socket; a failed read leaves the connection unfit for more exchanges. */
    @Override
    public long read(long byteCount, SourceBuffer sink) {
        try {
            return this.codec.source.read(byteCount, sink);
        } catch (Throwable e) {
            // The read throws its IOException unchecked, so it is told apart here.
            if (e instanceof IOException) {
                throw failed(e);
            }
            throw sneakyThrow(e);
        }
    }

    private RuntimeException failed(Throwable e) {
        this.codec.b.h();
        b(yl1.f);
        return sneakyThrow(e);
    }

    /** The body is done: detaches the timeout, keeps the trailers and closes the exchange. */
    public final void b(eh1 trailers) {
        yl1 codec = this.codec;
        if (codec.state == yl1.STATE_CLOSED) {
            return;
        }
        if (codec.state != yl1.STATE_READING_RESPONSE_BODY) {
            throw new IllegalStateException("state: " + codec.state);
        }
        Timeout old = this.timeout.delegate();
        this.timeout.setDelegate(Timeout.NONE);
        old.clearDeadline();
        old.clearTimeout();
        codec.trailers = trailers;
        codec.state = yl1.STATE_CLOSED;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
