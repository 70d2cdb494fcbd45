// Stand-in for the Play Billing library's logger: a warning with its cause, to the platform log.
package unnamed;

public final class Logger {
    private Logger() {
    }

    public static void warn(String tag, String message, Throwable cause) {
        android.util.Log.w(tag, message, cause);
    }
}
