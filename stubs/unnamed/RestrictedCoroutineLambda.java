// Stand-in for the Kotlin runtime's restricted suspend lambda (of a scope that allows only its own
// suspending calls) under a renamed name: it runs in the empty context, without a dispatcher.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public abstract class RestrictedCoroutineLambda extends SuspendLambda {
    public RestrictedCoroutineLambda(Continuation completion) {
        super(2, completion);
    }

    @Override
    public final CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }
}
