// Stand-in for the renamed two-argument function type of the Kotlin runtime, as suspend lambdas
// with a receiver implement it (receiver, continuation): a kotlin Function2.
package unnamed;

import kotlin.jvm.functions.Function2;

public interface SuspendFunction extends Function2 {

    /** emit(value): the value goes to the function; the continuation is passed as compiled code passes it. */
    default Object emit(Object value, Object continuation) {
        return invoke(value, continuation);
    }
}
