// Stand-in for the Kotlin runtime's simple coroutine frame for a suspend function that is no
// suspend lambda (on a completion without a context): it hands the function's result on to the
// completion.
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendLambdaA extends BaseContinuationImpl {
    public SuspendLambdaA(Continuation completion) {
        super(completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        return result;
    }
}
