/*
 * Cancellation exception that swaps in a shared, trimmed stack trace instead of capturing the real
 * one.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public abstract class TrimmedCancellationException extends CancellationException {
    public final byte variant;

    public TrimmedCancellationException(String str, byte variant) {
        super(str);
        this.variant = variant;
    }

    @Override // java.util.concurrent.CancellationException, java.lang.Throwable
    public final Throwable fillInStackTrace() {
        // Each variant sets the same Coroutines.trimmedStackTrace, so creating one of these never
        // walks the thread's stack; returning this completes the Throwable contract.
        byte variant = this.variant;
        if (variant == 0) {
            setStackTrace(Coroutines.trimmedStackTrace);
        } else if (variant == 1) {
            setStackTrace(Coroutines.trimmedStackTrace);
        } else {
            setStackTrace(Coroutines.trimmedStackTrace);
        }
        return this;
    }
}
