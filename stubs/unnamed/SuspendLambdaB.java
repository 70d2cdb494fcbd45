// Stand-in for the Kotlin runtime's simple coroutine frame for a suspend function that is no
// suspend lambda (on a completion with a context): it hands the function's result on to the
// completion.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class SuspendLambdaB extends BaseContinuationImpl {
    public final CoroutineContext context;

    public SuspendLambdaB(Continuation completion, CoroutineContext context) {
        super(completion);
        this.context = context;
    }

    @Override
    public CoroutineContext getContext() {
        return context;
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        return result;
    }
}
