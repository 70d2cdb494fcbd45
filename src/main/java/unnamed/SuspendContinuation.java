/*
 * Continuation used with ChannelPointsManager.votePoll. r records the result, sets label's sign
 * bit, and calls votePoll again with a null first argument and this object.
 */
package unnamed;

public final class SuspendContinuation extends af0 {
    public String text;
    public PollState event;
    public ChannelInfo channel;
    public Object result;
    public int label;
    public final ChannelPointsManager owner;

    @Override
    public final Object r(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.votePoll(null, this);
    }


    public SuspendContinuation(ChannelPointsManager owner, af0 completion) {
        super(completion);
        this.owner = owner;
    }
}
