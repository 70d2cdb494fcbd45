// Stand-in for kotlinx.coroutines' DispatchedCoroutine (the coroutine of a withContext that changes
// the dispatcher) under a renamed name. Its decision field is raced between the caller, which
// suspends by setting it from 0 to 1, and the block's completion, which sets it from 0 to 2 when it
// finishes first; the caller side of the race is written out at the call site, by offset.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CompletionStateKt;
import kotlinx.coroutines.internal.DispatchedContinuationKt;
import kotlinx.coroutines.internal.ScopeCoroutine;

public final class DispatchedCoroutineRef extends ScopeCoroutine<Object> {
    public static final long decisionOffset = UnsafeAccess.offsetOf(DispatchedCoroutineRef.class, "decision");

    /** 0 undecided, 1 the caller suspended, 2 the block finished before the caller looked. */
    public volatile int decision;

    public DispatchedCoroutineRef(Continuation continuation, CoroutineContext context) {
        super(context, continuation);
    }

    /** The job's state object (incomplete, a failure, or the boxed result). */
    public Object getState() {
        return getState$kotlinx_coroutines_core();
    }

    // True when the caller has not suspended yet: it then reads the result itself.
    private boolean tryResume() {
        while (true) {
            int current = decision;
            if (current == 1) {
                return false;
            }
            if (current != 0) {
                throw new IllegalStateException("Already resumed");
            }
            if (UnsafeAccess.unsafe.compareAndSwapInt(this, decisionOffset, 0, 2)) {
                return true;
            }
        }
    }

    @Override
    protected void afterCompletion(Object state) {
        afterResume(state);
    }

    // The caller suspended: it is resumed on its own dispatcher, not on the block's.
    @Override
    protected void afterResume(Object state) {
        if (tryResume()) {
            return;
        }
        Continuation caller = uCont;
        DispatchedContinuationKt.resumeCancellableWith(IntrinsicsKt.intercepted(caller), CompletionStateKt.recoverResult(state, caller));
    }
}
