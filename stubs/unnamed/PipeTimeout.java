// Stand-in for OkHttp's Http2Stream.StreamTimeout: when a read waits too long the stream is
// cancelled, which wakes the reader.
package unnamed;

import java.io.IOException;
import java.net.SocketTimeoutException;

import okhttp3.internal.http2.ErrorCode;
import okio.AsyncTimeout;

public final class PipeTimeout extends AsyncTimeout {
    public final Pipe stream;

    public PipeTimeout(Pipe stream) {
        this.stream = stream;
    }

    @Override
    protected void timedOut() {
        this.stream.closeLater(ErrorCode.CANCEL);
    }

    @Override
    public IOException newTimeoutException(IOException cause) {
        SocketTimeoutException e = new SocketTimeoutException("timeout");
        if (cause != null) {
            e.initCause(cause);
        }
        return e;
    }
}
