/*
 * Continuation frame that holds the saved locals and the resume result for a suspend function.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class SuspendContinuation2 extends ContinuationImpl {
    public Object capturedFlow;
    public CoroutineContext capturedReceiver;
    public Object capturedValue;
    public int label;
    public Object result;

    public SuspendContinuation2(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks the frame as resumed; the function is then called
        // again with this frame so it continues from its saved state.
        this.label |= Integer.MIN_VALUE;
        return StringUtils.currentThreadPreservingSuspend(null, null, null, null, this);
    }
}
