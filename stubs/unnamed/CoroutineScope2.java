// Stand-in for kotlinx.coroutines' ScopeCoroutine as an undispatched start drives it (its internal
// completion calls under names Kotlin callers can reach): completes with the block's result, where
// a FailureResult is the coroutine's CompletedExceptionally.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.TimeoutCancellationException;
import kotlinx.coroutines.internal.ScopeCoroutine;

public class CoroutineScope2 extends ScopeCoroutine {
    public CoroutineScope2(CoroutineContext context, Continuation uCont) {
        super(context, uCont);
    }

    /**
     * makeCompletingOnce(result): the final state, or ModifierOps.COMPLETING_WAITING while children
     * still run; a failure comes back as a FailureResult.
     */
    public Object makeCompleting(Object proposed) {
        if (proposed instanceof FailureResult) {
            FailureResult failure = (FailureResult) proposed;
            proposed = new CompletedExceptionally(failure.cause, failure.handled);
        }
        Object state = makeCompletingOnce$kotlinx_coroutines_core(proposed);
        if (state instanceof CompletedExceptionally) {
            CompletedExceptionally failed = (CompletedExceptionally) state;
            return new FailureResult(failed.cause, failed.getHandled());
        }
        return state;
    }

    /** afterCompletionUndispatched. */
    public void afterCompleting() {
        afterCompletionUndispatched();
    }

    /** Completes the coroutine with the failure (a dispatcher failed to take the block). */
    public void resumeWithFailure(FailureResult failure) {
        makeCompletingOnce$kotlinx_coroutines_core(new CompletedExceptionally(failure.cause, failure.handled));
    }

    /** The coroutine a timeout cancelled (TimeoutCancellationException.coroutine). */
    public static Object timeoutOwner(TimeoutCancellationException e) {
        return e.coroutine;
    }
}
