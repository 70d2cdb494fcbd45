/*
 * Continuation object for a suspended FlowSource.collect call; its fields keep the collector,
 * slot, job and values across suspension, and invokeSuspend resumes by calling collect again with
 * itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.SharedFlowSlot;

public final class SuspendingContinuation extends ContinuationBase {
    public ValueCollector collector;
    public SharedFlowSlot slot;
    public Job job;
    public Object savedValue;
    public Object savedState;
    public Object result;
    public int label;
    public final FlowSource source;

    public SuspendingContinuation(FlowSource source, Continuation completion) {
        super(completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The flag bit is OR'd in, so the lower bits holding the saved label stay intact for
        // collect to read.
        this.label |= Integer.MIN_VALUE;
        this.source.collect(null, this);
        // Reports suspension whatever collect returns.
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
