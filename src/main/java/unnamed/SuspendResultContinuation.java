/*
 * Holds the resumed value and label for Caller.call. invokeSuspend stores the value, sets the sign
 * bit of label, and calls owner.call again with this object so it can continue from the saved
 * state.
 */
package unnamed;

public final class SuspendResultContinuation extends ContinuationImpl {
    public final Caller owner;
    public Object result;
    public int label;
    public SuspendResultContinuation(Caller owner, ContinuationImpl y) {
        super(y);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object yep) {
        this.result = yep;
        this.label |= 0x80000000;
        return this.owner.call((long) 0, this);
    }
}
