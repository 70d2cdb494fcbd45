// Stand-in for kotlinx.coroutines' AbstractCoroutine under its obfuscated name, whose state getter
// is named Q and awaitInternal D: hands on to AbstractCoroutine.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.selects.SelectClause1;

public abstract class x extends AbstractCoroutine<Object> {
    /** A child of the job in parentContext; an inactive one waits for start. */
    public x(CoroutineContext parentContext, boolean active) {
        super(parentContext, true, active);
    }

    /** The job's current state object (incomplete, a failure, or the boxed result). */
    public final Object Q() {
        return getState$kotlinx_coroutines_core();
    }

    /** Waits for completion: the result, its failure thrown, or the suspended marker. */
    public final Object D(Continuation continuation) {
        return awaitInternal(continuation);
    }

    // Deferred's onAwait for the subclasses that are one.
    @SuppressWarnings("unchecked")
    public final SelectClause1<Object> getOnAwait() {
        return (SelectClause1<Object>) getOnAwaitInternal();
    }
}
