/*
 * Collects by forwarding to a ForwardingFlow. Each collect call wraps the downstream collector and
 * the stored Function2 in a new FlowLambda of kind 3, with a fresh Flag, so calls share no result
 * state.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

public final class SuspendingCollector implements FlowSource {
    public final ForwardingFlow collector;
    public final Function2 flow;

    public SuspendingCollector(ForwardingFlow forwardingFlow, Function2 collectorFunction) {
        this.collector = forwardingFlow;
        this.flow = collectorFunction;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation completion) {
        Flag resultHolder = new Flag();
        FlowLambda flowLambda = new FlowLambda(resultHolder, flowCollector, this.flow, (byte) 3);
        Object result = this.collector.collect(flowLambda, completion);
        // The suspension marker must pass through unchanged so the caller suspends; any finished
        // result is replaced with the unit value vi4.a.
        if (result == jg0.COROUTINE_SUSPENDED) {
            return result;
        }
        return vi4.a;
    }
}
