// Stand-in for kotlinx.coroutines' DispatchedContinuation under its obfuscated name: a continuation
// (q) resumed through its dispatcher (p). As a Runnable it resumes q with the state kept in r, a ca0
// for a failure; o is the resume mode and s the context's thread elements.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.internal.ThreadContextKt;

public final class wo0 implements Continuation<Object>, Runnable {
    public final CoroutineDispatcher p;
    public final Continuation<Object> q;
    public Object r;
    public int o;
    public final Object s;

    public wo0(CoroutineDispatcher dispatcher, Continuation<Object> delegate) {
        p = dispatcher;
        q = delegate;
        s = ThreadContextKt.threadContextElements(delegate.getContext());
    }

    @Override
    public CoroutineContext getContext() {
        return q.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        h(result);
    }

    /** resumeWith: dispatched when the dispatcher asks for it, else resumed on this thread. */
    public void h(Object result) {
        CoroutineContext context = q.getContext();
        if (p.isDispatchNeeded(context)) {
            r = result;
            o = 0;
            p.dispatch(context, this);
            return;
        }
        resumeDelegate(result);
    }

    /** An exception thrown while resuming goes to the context's exception handler. */
    public void i(Throwable exception) {
        CoroutineExceptionHandlerKt.handleCoroutineException(q.getContext(), exception);
    }

    @Override
    public void run() {
        Object state = r;
        r = null;
        try {
            resumeDelegate(state instanceof ca0 ? ResultUtils.failure(((ca0) state).a) : state);
        } catch (Throwable exception) {
            i(exception);
        }
    }

    private void resumeDelegate(Object result) {
        CoroutineContext context = q.getContext();
        Object oldValue = ThreadContexts.update(context, s);
        try {
            q.resumeWith(result);
        } finally {
            ThreadContexts.restore(context, oldValue);
        }
    }
}
