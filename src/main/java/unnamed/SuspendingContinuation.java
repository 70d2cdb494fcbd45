package unnamed;

public final class SuspendingContinuation extends ContinuationBase {
    public ValueCollector collector;
    public CollectorSlot slot;
    public JobHandle job;
    public Object savedValue;
    public Object savedState;
    public Object result;
    public int label;
    public final FlowSource source;

    public SuspendingContinuation(FlowSource source, ContinuationTarget completion) {
        super(completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The high bit of label is set before collect is called.
        this.label |= Integer.MIN_VALUE;
        this.source.collect(null, this);
        // Always reports suspension.
        return CoroutineState.COROUTINE_SUSPENDED;
    }
}
