// Stand-in for okio's isAndroidGetsocknameError: some Android versions throw an AssertionError
// from socket calls when the socket's native side is gone.
package unnamed;

public final class ErrorUtil {
    private ErrorUtil() {
    }

    /** True for the socket's "getsockname failed" assertion, which callers treat as I/O failure. */
    public static boolean isAssertionFailure(AssertionError e) {
        String message = e.getMessage();
        return e.getCause() != null && message != null && message.contains("getsockname failed");
    }
}
