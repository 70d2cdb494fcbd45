/*
 * Suspension frame for loadPredictionData: on resume it stores the incoming value, sets the sign
 * bit of stateFlags and calls loadPredictionData again with itself.
 */
package unnamed;

public final class ContinuationWrapper extends CoroutineFrame {
    public PredictionState source;
    public String name;
    public final ChannelPointsManager owner;
    public int stateFlags;
    public Object result;

    public ContinuationWrapper(ChannelPointsManager owner, CoroutineFrame predecessor) {
        super(predecessor);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.stateFlags |= Integer.MIN_VALUE;

        ChannelPointsManager owner = this.owner;
        return owner.loadPredictionData(this);
    }
}
