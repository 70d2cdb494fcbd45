// Stand-in for a renamed coroutine scope holder: b(cause) cancels the work running in the scope.
package unnamed;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.JobKt;

public final class nq4 {
    public final CoroutineScope scope;

    public nq4(CoroutineScope scope) {
        this.scope = scope;
    }

    /** Cancels the scope's running children (the scope itself stays usable for new work). */
    public final void b(CancellationException cause) {
        JobKt.cancelChildren(this.scope.getCoroutineContext(), cause);
    }
}
