/*
 * Suspension frame for the owning cache's getAvatarUrl. It records the resumed value, flags the
 * label as resuming, and re-enters getAvatarUrl with itself; tag keeps a string across the
 * suspension.
 */
package unnamed;

public final class OwnerContinuation extends ContinuationImpl {
    public final SevenTvCosmeticsCache owner;
    public Object result;
    public int label;
    public String tag;

    public OwnerContinuation(SevenTvCosmeticsCache sevenTvCosmeticsCache, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = sevenTvCosmeticsCache;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.getAvatarUrl(null, this);
    }
}
