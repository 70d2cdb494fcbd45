/*
 * Continuation for ChannelPointsManager.loadPredictionContext that stores the resumed outcome and
 * calls that method again with itself.
 */
package unnamed;

public final class FetchContinuation extends af0
{

    public FetchContinuation(ChannelPointsManager owner, af0 continuationImpl)
    {
        super(continuationImpl);
        this.owner = owner;
    }

    public String tag;
    public Object result;
    public int label;
    public final ChannelPointsManager owner;

    @Override
    public final Object r(Object outcome)
    {
        this.result = outcome;
        // Setting the sign bit of label marks this continuation as resumed for the re-entered
        // call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadPredictionContext(this);
    }
}
