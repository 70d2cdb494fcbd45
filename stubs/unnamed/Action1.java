// Stand-in for the renamed one-argument function type of the Kotlin runtime: a kotlin Function1 that
// some callers invoke as call(argument).
package unnamed;

import kotlin.jvm.functions.Function1;

public interface Action1 extends Function1 {
    default Object call(Object argument) {
        return invoke(argument);
    }
}
