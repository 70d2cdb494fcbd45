/*
 * Suspension frame for EmoteCache.refreshChannel. It stores the resumed result, flags the label as
 * resuming with the sign bit, and re-enters refreshChannel with itself as the continuation.
 */
package unnamed;

public final class RefreshChannelContinuation extends ContinuationImpl {
    public final EmoteCache owner;
    public Object result;
    public int label;
    public String tag;

    public RefreshChannelContinuation(EmoteCache emoteCache, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = emoteCache;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.refreshChannel(null, this);
    }
}
