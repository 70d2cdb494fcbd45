// Stand-in for the Kotlin runtime's coroutine frame made from a suspend function that is no suspend
// lambda (on a completion with a context): the first run calls the function with the receiver, the
// second hands its result on.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class SuspendLambdaD extends BaseContinuationImpl {
    public final CoroutineContext context;
    public final SuspendFunction function;
    public final Object receiver;
    public int label;

    public SuspendLambdaD(Continuation completion, CoroutineContext context, SuspendFunction function, Object receiver) {
        super(completion);
        this.context = context;
        this.function = function;
        this.receiver = receiver;
    }

    @Override
    public CoroutineContext getContext() {
        return context;
    }

    @Override
    public Object invokeSuspend(Object result) {
        switch (label) {
            case 0:
                label = 1;
                ResultUtils.throwOnFailure(result);
                return function.invoke(receiver, this);
            case 1:
                label = 2;
                ResultUtils.throwOnFailure(result);
                return result;
            default:
                throw new IllegalStateException("This coroutine had already completed");
        }
    }
}
