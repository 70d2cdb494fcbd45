/*
 * Coroutine exception handler that first hands the throwable, with a callback built from the
 * reporter and scope, to State2.attachSuppressedFailures, then forwards it to the exception
 * handler found in the scope's own context, or rethrows it when that context has none.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class ChainedExceptionHandler extends CoroutineElement implements ErrorHandler {
    public final Reporter reporter;
    public final TaskScope scope;

    @Override
    public final void handleFailure(CoroutineContext context, Throwable throwable) throws Throwable {
        DispatchTask5 callback = new DispatchTask5(this.reporter, this.scope, (byte) 21);
        State2.attachSuppressedFailures(throwable, callback);
        TaskScope parent = this.scope;
        CoroutineContext.Key key = CoroutineExceptionHandler.Key;
        CoroutineContext.Key keyRef = key;
        ErrorHandler handler = (ErrorHandler) parent.getCoroutineContext().get(keyRef);
        // A null lookup makes this flag true, so the failure escapes to the caller unchanged.
        boolean outerHandled = handler == null;
        if (outerHandled) {
            throw throwable;
        }
        handler.handleFailure(context, throwable);
    }

    public ChainedExceptionHandler(Reporter reporter, TaskScope scope) {
        super(CoroutineExceptionHandler.Key);
        this.reporter = reporter;
        this.scope = scope;
    }
}
