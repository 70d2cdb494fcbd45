// Stand-in for renamed helper pieces of the Kotlin runtime and Compose: throw helpers (error, require, check), a log, and a small lambda.
package unnamed;

import android.util.Log;

import java.util.ConcurrentModificationException;

import kotlin.jvm.functions.Function2;

public final class Log2 implements Function2 {
    private static final String TAG = "Log2";

    /** Which lambda body this instance runs; 5 is the start alignment of a spaced arrangement. */
    public final byte kind;

    public Log2(byte kind) {
        this.kind = kind;
    }

    /**
     * Kind 5 places a zero-size item at the start of size: 0 left to right, size right to left
     * (the second argument is the layout direction, Ltr or Rtl).
     */
    @Override
    public final Object invoke(Object size, Object layoutDirection) {
        switch (this.kind) {
            case 5:
                int space = ((Number) size).intValue();
                boolean rtl = layoutDirection != null && "Rtl".equals(layoutDirection.toString());
                return Integer.valueOf(rtl ? space : 0);
            default:
                throw new IllegalStateException("Log2 kind " + this.kind + " takes no size and direction");
        }
    }

    // The throwing helpers: Kotlin's error()/check() give IllegalStateException, require()
    // gives IllegalArgumentException.

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void i(String message) {
        throw new IllegalStateException(message);
    }

    public static void reportIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void stateError(String message) {
        throw new IllegalStateException(message);
    }

    public static void reportError(String message) {
        throw new IllegalStateException(message);
    }

    public static void error(String message) {
        throw new IllegalStateException(message);
    }

    public static void warn(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void argumentError(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void failRequirement(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwConcurrentModification() {
        throw new ConcurrentModificationException();
    }

    // Callers go on after these two (a closed source reads 0, an unknown resume returns null),
    // so they only log.

    public static void info(String message) {
        Log.i(TAG, message);
    }

    public static void report(String message) {
        Log.w(TAG, message);
    }
}
