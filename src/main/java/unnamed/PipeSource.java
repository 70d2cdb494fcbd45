/*
 * Reading side of a Pipe stream. Incoming bytes sit in sourceBuffer; read blocks on the Pipe's
 * monitor until bytes, an error or end of data are present, returns at most byteCount bytes, and
 * records consumed bytes so a flow-control window update goes out once enough have been read.
 * close marks the source closed, discards unread bytes, returns them to flow control and wakes any
 * blocked reader. State is changed only while holding the owning Pipe's monitor, which is also the
 * object read waits on.
 */
package unnamed;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.Objects;
import java.util.TimeZone;

import okhttp3.internal.http2.StreamResetException;

import okio.Timeout;

public final class PipeSource implements ReadableSource {
    public final SourceBuffer sourceBuffer;
    public final SourceBuffer buffer;

    public final long timeoutNanos;
    /**
     * Once set and the buffer is empty, read returns -1, and a pending error code is no longer
     * reported.
     */
    public boolean isDone;
    public boolean closed;
    public final Pipe owner;

    public PipeSource(Pipe p1, long timeoutNanos, boolean isDone) {
        super();

        this.owner = p1;
        this.timeoutNanos = timeoutNanos;
        this.isDone = isDone;
        this.buffer = new SourceBuffer();
        this.sourceBuffer = new SourceBuffer();
    }

    @Override
    public final Timeout timeout() {
        return this.owner.timeout;
    }

    @Override
    public final void close() {
        Pipe pm = this.owner;
        long size;
        // Holding the pipe's monitor keeps close from interleaving with read, and notifyAll wakes
        // a reader blocked in wait so it sees closed and throws.
        synchronized (pm) {
            this.closed = true;
            SourceBuffer bfr = this.sourceBuffer;
            size = bfr.size;
            bfr.clear();
            pm.notifyAll();
        }

        // Discarded bytes are returned to flow control outside the lock, and only when there were
        // any.
        if (size > 0L) {
            Pipe owner = this.owner;
            TimeZone zone = TimeUtils.DEFAULT_ZONE;
            owner.flowControl.release(size);
        }

        this.owner.notifyClosed();
    }

    @Override
    public final long read(long byteCount, SourceBuffer sink) {
        try {
            sink.getClass();

            boolean doneReading;
            IOException ioe;
            long bytesRead;
            // doneReading true means wait and retry: the loop repeats only after pm.wait()
            // returns.
            do {
                Pipe pm = this.owner;
                synchronized (pm) {
                    pm.flowControl.getClass();
                    PipeState state = pm.state;
                    doneReading = true;
                    // The timeout is entered only when the state is errored or finished, and it is
                    // always exited in the finally block.
                    boolean timed = state.errored || state.finished;
                    if (timed) {
                        pm.timeout.enter();
                    }

                    try {
                        // An error is raised only while more data could still come; the stored
                        // exception is preferred, otherwise one is built from the error code.
                        if (pm.getErrorCode() != null && !this.isDone) {
                            ioe = pm.error;
                            if (ioe == null) {
                                ioe = new StreamResetException(Objects.requireNonNull(pm.getErrorCode()));
                            }
                        } else {
                            ioe = null;
                        }

                        // A closed source throws even if bytes or an error are pending.
                        if (this.closed) {
                            throw new IOException("stream closed");
                        }

                        SourceBuffer bfr = this.sourceBuffer;
                        long available = bfr.size;
                        if (available > 0L) {
                            // At most byteCount bytes per call.
                            bytesRead = bfr.read(Math.min(byteCount, available), sink);
                            // Consumed bytes are recorded; once the size reported by pm.buffer
                            // reaches half the window, an update is sent, and none is sent while
                            // an error is pending. Example: with a 65536-byte window, the update
                            // goes out when that size reaches 32768.
                            BufferOps.record(pm.buffer, bytesRead, 0L, 2);
                            long n2 = pm.buffer.size();
                            if (ioe == null && n2 >= pm.flowControl.config.getWindowSize() / 2) {
                                pm.flowControl.sendWindowUpdate(pm.streamId, n2);
                                BufferOps.record(pm.buffer, 0L, n2, 1);
                            }

                            doneReading = false;
                        } else if (!this.isDone && ioe == null) {
                            try {
                                pm.wait();
                                // This assignment only satisfies definite assignment; doneReading
                                // stays true, so the loop runs again.
                                bytesRead = -1;
                            } catch (InterruptedException e) {
                                Thread.currentThread().interrupt();
                                throw new InterruptedIOException();
                            }
                        } else {
                            // Done or errored with nothing buffered: leave the loop with -1 so the
                            // error, if any, is thrown below.
                            doneReading = false;
                            bytesRead = -1;
                        }
                    } finally {
                        if (timed) {
                            pm.timeout.exit();
                        }
                    }
                }

                this.owner.flowControl.lock.getClass();
            } while (doneReading);

            if (bytesRead == -1) {
                if (ioe != null) {
                    throw ioe;
                } else {
                    return -1L;
                }
            } else {
                return bytesRead;
            }
        } catch (Throwable thrown) {
            // Rethrows any throwable unchanged, so an IOException reaches callers even though read
            // declares none.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
