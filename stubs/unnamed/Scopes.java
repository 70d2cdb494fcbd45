// Stand-in for the renamed scope factory of kotlinx.coroutines.
package unnamed;

import kotlin.coroutines.CoroutineContext;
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
}
