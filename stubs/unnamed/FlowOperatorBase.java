// Stand-in for kotlinx.coroutines' ChannelFlowOperator under its renamed name: a channel flow (the
// real ChannelFlow) over an upstream flow, whose subclass says how the upstream is collected into
// a collector; its create and flowCollect take the renamed types.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.flow.internal.ChannelFlow;

public abstract class FlowOperatorBase extends ChannelFlow<Object> implements FusibleFlowBase {
    /** The upstream flow. */
    public final FlowSource flow;

    public FlowOperatorBase(FlowSource flow, CoroutineContext context, int capacity, OverflowPolicy overflow) {
        super(context, capacity, overflow.toBufferOverflow());
        this.flow = flow;
    }

    /** This operator with another context, capacity or overflow policy. */
    public abstract FusibleFlowBase create(CoroutineContext context, int capacity, OverflowPolicy overflow);

    /** Collects the upstream into collector. */
    public abstract Object flowCollect(EventHandler collector, Continuation<? super kotlin.Unit> continuation);

    @Override
    protected final ChannelFlow<Object> create(CoroutineContext context, int capacity, BufferOverflow overflow) {
        return (ChannelFlow<Object>) create(context, capacity, OverflowPolicy.of(overflow));
    }

    /** The channel's producer: what flowCollect emits is sent into the channel. */
    @Override
    protected final Object collectTo(ProducerScope<? super Object> scope, Continuation<? super kotlin.Unit> continuation) {
        return flowCollect((EventHandler) scope::send, continuation);
    }
}
