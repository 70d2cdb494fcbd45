// Stand-in for the Kotlin runtime's BaseContinuationImpl as the callers that make coroutines from
// suspend functions see it: a continuation frame (ContinuationImpl does the running) that suspend
// lambdas can copy for a new completion (create).
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class BaseContinuationImpl extends ContinuationImpl {
    protected BaseContinuationImpl(Continuation completion) {
        super(completion);
    }

    /** Only suspend lambdas can be copied; other frames say so, as the runtime does. */
    public Continuation create(Continuation<Object> completion, Object value) {
        throw new IllegalStateException("create(Any?;Continuation) has not been overridden");
    }
}
