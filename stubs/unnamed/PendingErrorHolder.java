// Stand-in for Media3's DefaultAudioSink.PendingExceptionHolder under its renamed name: an output
// setup error is retried for a while and thrown once the retry time is up.
package unnamed;

import android.os.SystemClock;

public final class PendingErrorHolder {
    // Media3's C.TIME_UNSET.
    static final long TIME_UNSET = -9223372036854775807L;
    // How long setup is retried before its first error is thrown (Media3's 100 ms).
    static final long RETRY_DURATION_MS = 100L;

    public AudioWriteException pendingError;
    public long firstErrorTimeMs = TIME_UNSET;
    public long retryDeadlineMs = TIME_UNSET;

    /** Keeps the first error of a run of failures and throws it once the retry time is up. */
    public final void report(AudioWriteException error) throws AudioWriteException {
        long nowMs = SystemClock.elapsedRealtime();
        if (pendingError == null) {
            pendingError = error;
            firstErrorTimeMs = nowMs;
            retryDeadlineMs = nowMs + RETRY_DURATION_MS;
        }
        if (nowMs >= retryDeadlineMs) {
            AudioWriteException first = pendingError;
            if (first != error) {
                first.addSuppressed(error);
            }
            pendingError = null;
            firstErrorTimeMs = TIME_UNSET;
            retryDeadlineMs = TIME_UNSET;
            throw first;
        }
    }
}
