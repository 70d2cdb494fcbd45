// Stand-in for the renamed throw helpers of the Kotlin runtime (NoWhenBranchMatchedException, NoSuchElementException, ...).
package unnamed;

import android.util.Log;

import java.io.IOException;
import java.util.NoSuchElementException;

import kotlin.NoWhenBranchMatchedException;

public final class ExceptionUtil {
    private static final String TAG = "ExceptionUtil";

    private ExceptionUtil() {
    }

    /** A when/switch reached a case it has no branch for. */
    public static void unreachable() {
        throw new NoWhenBranchMatchedException();
    }

    public static void throwUnreachable() {
        throw new NoWhenBranchMatchedException();
    }

    public static void noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    public static void throwUnexpected() {
        throw new NoWhenBranchMatchedException();
    }

    public static void o() {
        throw new NoWhenBranchMatchedException();
    }

    public static void fail() {
        throw new NoWhenBranchMatchedException();
    }

    /** An I/O failure with a message, thrown unchecked like Kotlin does. */
    public static void fail(String message) {
        throwUnchecked(new IOException(message));
    }

    /** Reading a closed stream: an IOException with the message. */
    public static void n(String message) {
        throwUnchecked(new IOException(message));
    }

    public static void noSuchElement() {
        throw new NoSuchElementException();
    }

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }

    /** The message comes first, then the object that lacks what was needed. */
    public static void illegalState(Object value, String message) {
        throw new IllegalStateException(message + value);
    }

    /** Callers go on after a report, so it only logs. */
    public static void report() {
        Log.w(TAG, "unexpected state");
    }

    public static void report(String message) {
        Log.w(TAG, message);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void throwUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
