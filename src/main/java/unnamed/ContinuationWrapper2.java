package unnamed;

/**
 * Resumption frame for owner.runSuspend. invokeSuspend stores the incoming result, sets the sign
 * bit of flags, then calls back into runSuspend with this frame as its continuation argument.
 */
public final class ContinuationWrapper2 extends ContinuationFrame
{
    public Object value;
    public int index;
    public String name;
    public byte state;
    public final AppConfig owner;
    public int flags;
    
    public ContinuationWrapper2(final AppConfig owner, final ContinuationFrame continuation) {
        super(continuation);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(final Object value) {
        this.value = value;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.runSuspend(0, this, null);
    }
}
