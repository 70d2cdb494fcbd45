// Stand-in for the Compose UI toolkit's MultiContentMeasurePolicy adapter: a flow row's policy as the
// node's measure policy.
package unnamed;

public final class FlowPolicyWrapper implements MeasurePolicyRef {
    public final RowFlowPolicy policy;

    public FlowPolicyWrapper(RowFlowPolicy policy) {
        this.policy = policy;
    }
}
