/*
 * Continuation that, when resumed, stores the result and re-enters AccountManager.getAccessToken
 * with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumeContinuation extends ContinuationImpl {
    public Object value;
    public int flags;

    public final AccountManager owner;

    public ResumeContinuation(AccountManager accountManager, Continuation continuation) {
        super(continuation);
        this.owner = accountManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Sets bit 31 before re-entry, so getAccessToken receives this continuation already marked
        // and holding the result.
        this.flags |= 0x80000000;
        return this.owner.getAccessToken(this);
    }
}
