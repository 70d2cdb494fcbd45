// Stand-in for kotlinx.coroutines' StandaloneCoroutine (the job that launch makes) under a renamed
// name: an AbstractCoroutine whose uncaught failure goes to the context's exception handler.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

public class Deferred2 extends AbstractCoroutine<Object> {
    /** A child of the job in parentContext; an inactive one waits for start. */
    public Deferred2(CoroutineContext parentContext, boolean active) {
        super(parentContext, true, active);
    }

    // Nobody awaits a launched job, so its failure is reported here instead of being lost.
    @Override
    protected boolean handleJobException(Throwable exception) {
        CoroutineExceptionHandlerKt.handleCoroutineException(getContext(), exception);
        return true;
    }
}
