// Stand-in for the Kotlin runtime's coroutine frame made from a suspend function that is no suspend
// lambda (on a completion without a context): the first run calls the function with the receiver,
// the second hands its result on.
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendLambdaC extends BaseContinuationImpl {
    public final SuspendFunction function;
    public final Object receiver;
    public int label;

    public SuspendLambdaC(Continuation completion, Object receiver, SuspendFunction function) {
        super(completion);
        this.function = function;
        this.receiver = receiver;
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
