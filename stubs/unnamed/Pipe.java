// Stand-in for OkHttp's Http2Stream as its read side (PipeSource) uses it: the stream's monitor
// guards the state, the error and the read source; flow control goes through the connection.
package unnamed;

import java.io.IOException;

import okhttp3.internal.http2.ErrorCode;

public final class Pipe {
    public final int streamId;
    /** The connection: its settings, lock and flow-control frames. */
    public final StreamConnection flowControl;
    public final PipeTimeout timeout;
    /** The write side. */
    public final PipeState state = new PipeState();
    /** This stream's read bytes against acknowledged ones. */
    public final WindowCounter buffer;
    public final PipeSource source;
    /** Why the stream was reset, when the peer or this side gave a reason beyond the code. */
    public IOException error;
    public ErrorCode errorCode;

    public Pipe(int streamId, StreamConnection connection, boolean inFinished) {
        this.streamId = streamId;
        this.flowControl = connection;
        this.buffer = new WindowCounter(streamId);
        this.timeout = new PipeTimeout(this);
        this.source = new PipeSource(this, connection.config.getWindowSize(), inFinished);
        synchronized (connection.lock) {
            connection.streams.put(streamId, this);
        }
    }

    public final synchronized ErrorCode getErrorCode() {
        return this.errorCode;
    }

    /** Open until reset, or until both sides are done. */
    public final synchronized boolean isOpen() {
        if (this.errorCode != null) {
            return false;
        }
        boolean readDone = this.source.isDone || this.source.closed;
        boolean writeDone = this.state.finished || this.state.errored;
        return !(readDone && writeDone);
    }

    /** Resets the stream without blocking: records the code, wakes waiters and tells the peer. */
    public final void closeLater(ErrorCode errorCode) {
        synchronized (this) {
            if (this.errorCode != null) {
                return;
            }
            this.errorCode = errorCode;
            notifyAll();
        }
        this.flowControl.sendReset(this.streamId, errorCode);
    }

    /**
     * Called after the read side closes: a stream whose reader gave up before the end while the
     * writer is done is cancelled; one that is no longer open is dropped from the connection.
     */
    public final void notifyClosed() {
        boolean cancel;
        boolean open;
        synchronized (this) {
            cancel = !this.source.isDone && this.source.closed && (this.state.finished || this.state.errored);
            open = isOpen();
        }
        if (cancel) {
            closeLater(ErrorCode.CANCEL);
        } else if (!open) {
            this.flowControl.removeStream(this.streamId);
        }
    }
}
