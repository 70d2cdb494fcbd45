// Stand-in for OkHttp's Http2Connection, as far as its streams' read sides use it: settings,
// connection-level flow control, and the WINDOW_UPDATE and RST_STREAM frames written to the peer.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.internal.http2.ErrorCode;

public final class StreamConnection {
    /** Frames are written under this lock so they never interleave. */
    public final Object lock = new Object();
    public final StreamSettings config = new StreamSettings();
    /** Bytes read over all streams, for the connection's own window (stream id 0). */
    public final WindowCounter readBytes = new WindowCounter(0);
    public final Map<Integer, Pipe> streams = new LinkedHashMap<>();
    public final ByteSink frameSink;

    public StreamConnection(ByteSink frameSink) {
        this.frameSink = frameSink;
    }

    /** Gives the peer back increment bytes of window on streamId (0 for the whole connection). */
    public final void sendWindowUpdate(int streamId, long increment) {
        SourceBuffer frame = new SourceBuffer();
        writeFrameHeader(frame, streamId, 4, 8);
        frame.writeInt((int) increment);
        writeFrame(frame);
    }

    /** Tells the peer streamId is abandoned with errorCode. */
    public final void sendReset(int streamId, ErrorCode errorCode) {
        SourceBuffer frame = new SourceBuffer();
        writeFrameHeader(frame, streamId, 4, 3);
        frame.writeInt(errorCode.getHttpCode());
        writeFrame(frame);
    }

    /**
     * Counts read bytes discarded or consumed outside a stream's own window; once half the
     * connection window is used, acknowledges it.
     */
    public final void release(long read) {
        synchronized (this.lock) {
            this.readBytes.update(read, 0L);
            long unacknowledged = this.readBytes.size();
            if (unacknowledged >= this.config.getWindowSize() / 2) {
                sendWindowUpdate(0, unacknowledged);
                this.readBytes.update(0L, unacknowledged);
            }
        }
    }

    public final void removeStream(int streamId) {
        synchronized (this.lock) {
            this.streams.remove(streamId);
        }
    }

    // Frame header: 24-bit length, type, flags (none here), then the 31-bit stream id.
    private static void writeFrameHeader(SourceBuffer frame, int streamId, int length, int type) {
        frame.putByte((length >>> 16) & 0xff);
        frame.putByte((length >>> 8) & 0xff);
        frame.putByte(length & 0xff);
        frame.putByte(type);
        frame.putByte(0);
        frame.writeInt(streamId & Integer.MAX_VALUE);
    }

    private void writeFrame(SourceBuffer frame) {
        synchronized (this.lock) {
            this.frameSink.write(frame.size, frame);
            this.frameSink.flush();
        }
    }
}
