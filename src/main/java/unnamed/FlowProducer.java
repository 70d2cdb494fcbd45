/*
 * A two-argument suspend lambda: create makes a fresh instance for each collection, bound to that
 * collector, and invokeSuspend calls the block and emits its result, resuming at most once after
 * the emit suspends.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * The body of a flow made from a block: calls the block once and emits its value to the
 * collector the flow was collected with.
 */
public final class FlowProducer extends SuspendLambda implements BinaryFunction {
    public final ContentLambda2 block;
    public ChannelCollector collector;
    public int label;

    public FlowProducer(ContentLambda2 block, Continuation completion) {
        super(2, completion);
        this.block = block;
    }

    @Override
    public final Continuation create(Continuation<Object> completion, Object value) {
        FlowProducer producer = new FlowProducer(this.block, completion);
        producer.collector = (ChannelCollector) value;
        return producer;
    }

    @Override
    public final Object invoke(Object collector, Object completion) {
        return ((FlowProducer) create((Continuation) completion, collector)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume, such as an emit that threw, is rethrown here before any state is
        // touched.
        ResultUtils.throwOnFailure(result);
        if (this.label == 0) {
            // label goes to 1 before emit, so when a suspended emit resumes, invokeSuspend skips
            // the block and returns Unit instead of emitting a second value.
            this.label = 1;
            Object emitted = this.collector.emit(this.block.invoke(), this);
            if (emitted == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return emitted;
            }
        }
        return Unit.INSTANCE;
    }
}
