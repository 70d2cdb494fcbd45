// Stand-in for kotlinx.coroutines' Deferred under its obfuscated name, whose getCompleted is named
// d and await l: one of them, so that kotlinx's await and select take it.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Deferred;

public interface vm0 extends Deferred<Object> {
    /** The completed value; a failure is thrown. */
    Object d();

    /** Suspends until the value is there. */
    Object l(Continuation continuation);

    @Override
    default Object getCompleted() {
        return d();
    }

    @Override
    default Object await(Continuation continuation) {
        return l(continuation);
    }
}
