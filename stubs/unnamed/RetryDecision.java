// Stand-in for Media3's Loader.LoadErrorAction under its renamed name: whether a failed load is
// tried again, and after how long.
package unnamed;

public final class RetryDecision {
    public static final int RETRY = 0;
    public static final int RETRY_RESET_ERROR_COUNT = 1;
    public static final int DONT_RETRY = 2;
    public static final int DONT_RETRY_FATAL = 3;

    public final int type;
    public final long retryDelayMs;

    public RetryDecision(int type, long retryDelayMs) {
        this.type = type;
        this.retryDelayMs = retryDelayMs;
    }

    public boolean isRetry() {
        return type == RETRY || type == RETRY_RESET_ERROR_COUNT;
    }
}
