/*
 * Completion node that, when its job finishes, resumes the stored continuation with the job's
 * final state: a failure result carrying the recorded cause if the job completed exceptionally,
 * otherwise the value from ComposeUtils.unwrapValue.
 */
package unnamed;

import kotlin.ResultKt;
import kotlinx.coroutines.CompletedExceptionally;

public final class ResumeWithExceptionHandler extends CompletionNode {
    public final AwaitContinuation continuation;

    public ResumeWithExceptionHandler(AwaitContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public final boolean isCancellable() {
        return false;
    }

    @Override
    public final void resumeWithException(Throwable cause) {
        Object state = getJob().getState$kotlinx_coroutines_core();
        if (state instanceof CompletedExceptionally) {
            this.continuation.resumeWith(ResultKt.createFailure(((CompletedExceptionally) state).cause));
            return;
        }
        this.continuation.resumeWith(ComposeUtils.unwrapValue(state));
    }
}
