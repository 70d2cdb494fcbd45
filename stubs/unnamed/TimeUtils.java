// Stand-in for the renamed OkHttp utilities (okhttp3.internal.Util): the GMT zone of HTTP dates
// and draining a body within a time limit.
package unnamed;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import okio.Timeout;

public final class TimeUtils {
    /** HTTP dates are in GMT. */
    public static final TimeZone DEFAULT_ZONE = TimeZone.getTimeZone("GMT");

    private TimeUtils() {
    }

    /**
     * Reads source to its end within millis milliseconds (or its own earlier deadline), so the
     * connection can be reused. False when time runs out or the read fails.
     */
    public static boolean discard(ReadableSource source, int millis) {
        try {
            return skipAll(source, millis);
        } catch (Throwable e) {
            if (e instanceof IOException) {
                return false;
            }
            throw e;
        }
    }

    private static boolean skipAll(ReadableSource source, int millis) {
        Timeout timeout = source.timeout();
        long now = System.nanoTime();
        long originalDuration = timeout.hasDeadline() ? timeout.deadlineNanoTime() - now : Long.MAX_VALUE;
        timeout.deadlineNanoTime(now + Math.min(originalDuration, TimeUnit.MILLISECONDS.toNanos(millis)));
        try {
            SourceBuffer skipBuffer = new SourceBuffer();
            while (source.read(8192L, skipBuffer) != -1L) {
                skipBuffer.clear();
            }
            return true;
        } catch (Throwable e) {
            if (e instanceof InterruptedIOException) {
                return false;
            }
            throw e;
        } finally {
            if (originalDuration == Long.MAX_VALUE) {
                timeout.clearDeadline();
            } else {
                timeout.deadlineNanoTime(now + originalDuration);
            }
        }
    }
}
