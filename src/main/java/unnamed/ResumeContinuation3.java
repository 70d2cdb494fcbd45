/*
 * Continuation for FlowLambda.emit. invokeSuspend stores the resumed result, sets the sign bit of
 * label while keeping its lower bits, and calls emit again with itself so the suspended call can
 * carry on.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumeContinuation3 extends ContinuationImpl {
    public final FlowLambda this$0;
    public Object savedValue;
    public Object result;
    public int label;

    public ResumeContinuation3(FlowLambda lambdaModifierNode, Continuation continuation) {
        super(continuation);
        this.this$0 = lambdaModifierNode;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
