// Stand-in for the Kotlin runtime's continuation base class (BaseContinuationImpl) under its renamed
// name. The runtime's class is internal to it, so this one does its work: it runs its own state
// machine (invokeSuspend) and then resumes its completion. Where the runtime intercepts a
// continuation, this one resumes on its context's dispatcher itself.
package unnamed;

import java.io.Serializable;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CoroutineDispatcher;

public abstract class ContinuationImpl implements Continuation<Object>, Serializable {
    public final Continuation<Object> completion;

    public ContinuationImpl(Continuation completion) {
        this.completion = completion;
    }

    @Override
    public CoroutineContext getContext() {
        return this.completion.getContext();
    }

    /** Runs the state machine from where it stopped; returns its value or the suspended marker. */
    public abstract Object invokeSuspend(Object result);

    @Override
    public final void resumeWith(Object result) {
        CoroutineContext context = getContext();
        ContinuationInterceptor interceptor = context.get(ContinuationInterceptor.Key);
        if (interceptor instanceof CoroutineDispatcher) {
            CoroutineDispatcher dispatcher = (CoroutineDispatcher) interceptor;
            if (dispatcher.isDispatchNeeded(context)) {
                dispatcher.dispatch(context, () -> resumeHere(result));
                return;
            }
        }
        resumeHere(result);
    }

    /** Resumes this frame and, while they finish, the frames it completes, without recursion. */
    private void resumeHere(Object result) {
        ContinuationImpl current = this;
        Object param = result;
        while (true) {
            Continuation<Object> completion = current.completion;
            Object outcome;
            try {
                outcome = current.invokeSuspend(param);
                if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return;
                }
            } catch (Throwable e) {
                outcome = ResultKt.createFailure(e);
            }
            if (completion instanceof ContinuationImpl) {
                current = (ContinuationImpl) completion;
                param = outcome;
            } else {
                completion.resumeWith(outcome);
                return;
            }
        }
    }

    @Override
    public String toString() {
        return "Continuation at " + getClass().getName();
    }
}
