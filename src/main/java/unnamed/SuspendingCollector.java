package unnamed;

public final class SuspendingCollector implements FlowSource {
    public final ForwardingFlow collector;
    public final CollectorFunction flow;

    public SuspendingCollector(ForwardingFlow forwardingFlow, CollectorFunction collectorFunction) {
        this.collector = forwardingFlow;
        this.flow = collectorFunction;
    }

    @Override
    public final Object collect(s61 flowCollector, Continuation2 completion) {
        // A fresh holder is made for each collect call, so separate collections never share state.
        ResultHolder resultHolder = new ResultHolder();
        FlowLambda flowLambda = new FlowLambda(resultHolder, flowCollector, this.flow, (byte) 3);
        Object result = this.collector.collect(flowLambda, completion);
        // The suspended marker must be returned unchanged so the caller suspends. Any other result
        // is replaced with the unit value.
        if (result == jg0.COROUTINE_SUSPENDED) {
            return result;
        }
        return vi4.a;
    }
}
