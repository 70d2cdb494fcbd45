// Stand-in for kotlinx.coroutines' JobSupport.AwaitContinuation (private there): the cancellable
// continuation of a call that awaits a job's result. Hands on to CancellableContinuationImpl.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;

public final class AwaitContinuation extends CancellableContinuationImpl<Object> {
    // kotlinx's MODE_CANCELLABLE: resumed through the dispatcher, cancelled with its parent.
    private static final int MODE_CANCELLABLE = 1;

    public final JobSupport job;

    public AwaitContinuation(Continuation delegate, JobSupport job) {
        super(delegate, MODE_CANCELLABLE);
        this.job = job;
    }

    /** A failed job's own failure is what the waiter gets, not its parent's cancellation. */
    @Override
    public Throwable getContinuationCancellationCause(Job parent) {
        Object state = this.job.getState$kotlinx_coroutines_core();
        if (state instanceof CompletedExceptionally) {
            return ((CompletedExceptionally) state).cause;
        }
        return super.getContinuationCancellationCause(parent);
    }

    @Override
    protected String nameString() {
        return "AwaitContinuation";
    }
}
