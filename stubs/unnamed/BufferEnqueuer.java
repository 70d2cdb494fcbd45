// Stand-in for Media3's AsynchronousMediaCodecBufferEnqueuer: queues a codec's input buffers from a
// handler thread (MessageHandler kind 0); the first failure is kept in pendingError.
package unnamed;

import android.media.MediaCodec;
import android.os.ConditionVariable;

import java.util.ArrayDeque;
import java.util.concurrent.atomic.AtomicReference;

public final class BufferEnqueuer {
    /** Below API 31 secure queueing goes through this one lock for all enqueuers. */
    public static final Object codecLock = new Object();
    /** Spent queue parameters, reused by later requests. */
    public static final ArrayDeque<QueueParams> paramsPool = new ArrayDeque<>();

    public final MediaCodec codec;
    public final AtomicReference<Object> pendingError = new AtomicReference<>();
    // Opened once every queue request sent before a flush has been handled.
    public final ConditionVariable condition = new ConditionVariable();

    public BufferEnqueuer(MediaCodec codec) {
        this.codec = codec;
    }
}
