// Stand-in for kotlinx.coroutines' UndispatchedCoroutine (the coroutine of a withContext that keeps
// the dispatcher but changes other elements) under a renamed name. The block runs in the caller's
// thread with the new context's thread-local values; when it resumes the caller later, the
// caller's own thread-local values are put in place for that resumption.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CompletionStateKt;
import kotlinx.coroutines.internal.ScopeCoroutine;

public final class UndispatchedCoroutineRef extends ScopeCoroutine<Object> {
    /** The merged context the block runs under. */
    public final CoroutineContext context;

    public UndispatchedCoroutineRef(Continuation continuation, CoroutineContext context) {
        super(context, continuation);
        this.context = context;
    }

    @Override
    protected void afterResume(Object state) {
        Continuation caller = uCont;
        Object result = CompletionStateKt.recoverResult(state, caller);
        CoroutineContext callerContext = caller.getContext();
        Object oldState = ThreadContexts.update(callerContext, null);
        try {
            caller.resumeWith(result);
        } finally {
            ThreadContexts.restore(callerContext, oldState);
        }
    }
}
