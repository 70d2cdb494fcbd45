// Stand-in for kotlinx.coroutines' DispatchedContinuation: a continuation with the dispatcher its
// context names, run as a task on that dispatcher with the state it is to resume with.
package unnamed;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineDispatcher;

public final class DispatchedStep implements Runnable {
    public final CoroutineDispatcher dispatcher;
    public final Continuation<Object> continuation;
    /** The value the continuation resumes with when the task runs. */
    public Object state;
    /** The resume mode (1: cancellable). */
    public int mode;

    public DispatchedStep(CoroutineDispatcher dispatcher, Continuation<Object> continuation) {
        this.dispatcher = dispatcher;
        this.continuation = continuation;
    }

    @Override
    public void run() {
        continuation.resumeWith(state);
    }
}
