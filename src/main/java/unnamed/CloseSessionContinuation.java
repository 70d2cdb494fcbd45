/*
 * Resumption state for EmoteOverlayService.closeSession. invokeSuspend stores the delivered
 * result, sets the sign bit of flags, and calls closeSession again with this object, returning
 * whatever it returns.
 */
package unnamed;

public final class CloseSessionContinuation extends ContinuationImpl {
    public Object value;
    public int flags;
    public final EmoteOverlayService owner;

    public CloseSessionContinuation(EmoteOverlayService owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.flags |= Integer.MIN_VALUE;
        Object close = this.owner.closeSession(this);
        return close;
    }
}
