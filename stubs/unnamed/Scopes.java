// Stand-in for the renamed scope factory and cancel of kotlinx.coroutines.
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public final class Scopes {
    /**
     * Like CoroutineScope(context): a context without a Job gets a new one, so that the scope can
     * be cancelled.
     */
    public static Scope create(CoroutineContext context) {
        if (context.get(Job.Key) == null) {
            context = context.plus(JobKt.Job(null));
        }
        return new Scope(context);
    }

    /** Cancels the scope's job and so every coroutine started on the scope. */
    public static void cancel(CoroutineScope scope, CancellationException cause) {
        CoroutineScopeKt.cancel(scope, cause);
    }
}
