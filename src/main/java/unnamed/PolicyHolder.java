package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * Exception handler of the app's coroutine scopes: a failed coroutine is written as a background
 * crash report instead of ending the process.
 */
public final class PolicyHolder extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final byte kind;

    public PolicyHolder(CoroutineExceptionHandler.Key key, byte kind) {
        super(key);
        this.kind = kind;
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable th) {
        // Any failure while writing the report is swallowed.
        try {
            CrashReporter.writeCrashReport("\u0441\u0431\u043e\u0439 \u0432 \u0444\u043e\u043d\u0435", Thread.currentThread().getName(), th);
        } catch (Throwable ignored) {
        }
    }
}
