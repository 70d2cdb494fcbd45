package unnamed;

/**
 * Default uncaught-exception handler: writes a crash report, then hands the exception on to the
 * handler that was installed before it.
 */
public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    public final Thread.UncaughtExceptionHandler previous;

    public CrashHandler(Thread.UncaughtExceptionHandler previous) {
        this.previous = previous;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable th) {
        // A failed write must not keep the previous handler from running.
        try {
            CrashReporter.writeCrashReport("\u0441\u0431\u043e\u0439", thread.getName(), th);
        } catch (Throwable ignored) {
        }
        if (this.previous != null) {
            this.previous.uncaughtException(thread, th);
        }
    }
}
