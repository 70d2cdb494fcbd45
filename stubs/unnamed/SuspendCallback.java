// Stand-in for the Kotlin runtime's two-argument function type as a suspend lambda of one argument
// implements it (value, continuation): a kotlin Function2 whose second argument is the continuation.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public interface SuspendCallback extends Function2 {
    Object invoke(Object value, Continuation continuation);

    /** Function2's invoke: the second argument is the continuation the caller resumes with. */
    @Override
    default Object invoke(Object value, Object continuation) {
        return invoke(value, (Continuation) continuation);
    }
}
