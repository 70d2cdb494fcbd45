/*
 * Presents the payload of a header block that may span several HTTP/2 continuation frames as one
 * continuous stream over a BufferedSource. read hands out bytes of the current frame. When a frame
 * is used up, it skips that frame's padding, stops at the flag that ends the block, or parses the
 * next 9-byte frame header and checks that it is a continuation on the same stream. The four
 * counters carry this frame state between calls; they are public and the constructor does not set
 * them, so the caller fills in the first frame's values.
 */
package unnamed;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

import okio.Timeout;

public final class ContinuationSource implements ReadableSource {
    public final BufferedSource source;
    public int flags;
    public int length;
    public int padding;
    public int streamId;

    public ContinuationSource(BufferedSource bufferedSource) {
        this.source = bufferedSource;
    }

    @Override
    public final Timeout timeout() {
        return this.source.source.timeout();
    }

    /**
     * Does nothing, so the underlying source stays open.
     */
    @Override
    public final void close() {
    }

    @Override
    public final long read(long j, SourceBuffer sink) {
        try {
            while (true) {
                int i = this.length;
                BufferedSource bufferedSource = this.source;
                if (i != 0) {
                    // Reads at most the requested count, and never past the rest of the current frame.
                    long jRead = bufferedSource.read(Math.min(j, i), sink);
                    if (jRead == -1) {
                        return -1L;
                    }
                    // length counts down to 0, which marks the end of the current frame's payload.
                    this.length -= (int) jRead;
                    return jRead;
                }
                // Padding is skipped only once the payload is used up, then cleared so it is not
                // skipped twice.
                bufferedSource.skip(this.padding);
                this.padding = 0;
                // Flag bit 4 on the last frame read ends the header block, so the stream reports
                // end of input.
                if ((this.flags & 4) != 0) {
                    return -1L;
                }
                // The previous stream id is kept to check that the next frame belongs to the same
                // stream.
                int i2 = this.streamId;
                // Frame header layout: 3-byte length, type byte, flags byte, 4-byte stream id, 9
                // bytes in all.
                int iReadMedium = OkioUtil.readMedium(bufferedSource);
                this.length = iReadMedium;
                int i3 = bufferedSource.readByte() & 255;
                this.flags = bufferedSource.readByte() & 255;
                Logger logger = Http2Loggers.logger;
                if (logger.isLoggable(Level.FINE)) {
                    logger.fine(Http2FrameFormat.frameLog(true, this.streamId, iReadMedium, i3, this.flags));
                }
                // The top bit of the stream id is reserved and masked off.
                this.streamId = bufferedSource.readInt() & Integer.MAX_VALUE;
                if (i3 != 9) {
                    throw new IOException(i3 + " != TYPE_CONTINUATION");
                }
                if (this.streamId != i2) {
                    ExceptionUtil.fail("TYPE_CONTINUATION streamId changed");
                    return 0L;
                }
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * The unchecked cast to T is erased, so any Throwable, checked or not, is rethrown as is
     * without wrapping.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
