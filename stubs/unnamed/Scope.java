// Stand-in for the renamed kotlinx.coroutines scope: a CoroutineScope over one context, so that
// Java and Kotlin code launch on the same scope and Job tree.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class Scope implements CoroutineScope {
    public final CoroutineContext context;

    public Scope(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.context;
    }

    @Override
    public final String toString() {
        return "CoroutineScope(coroutineContext=" + this.context + ')';
    }
}
