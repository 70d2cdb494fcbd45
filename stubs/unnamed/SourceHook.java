// Stand-in for Media3's DefaultLoadErrorHandlingPolicy as the app sets it on its HLS factory: how
// long to wait before a failed load is tried again, or C.TIME_UNSET to give up.
package unnamed;

import java.io.FileNotFoundException;
import java.io.IOException;

public final class SourceHook {
    // Media3's DEFAULT_MIN_LOADABLE_RETRY_COUNT.
    public static final int MIN_LOADABLE_RETRY_COUNT = 3;

    public final StreamPlayer owner;
    public final byte kind;

    public SourceHook(StreamPlayer owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    // Missing files are not retried; other errors wait one more second each time, at most 5 s.
    public long retryDelayMs(IOException error, int errorCount) {
        if (error instanceof FileNotFoundException) {
            return -9223372036854775807L;
        }
        return Math.min((errorCount - 1) * 1000L, 5000L);
    }
}
