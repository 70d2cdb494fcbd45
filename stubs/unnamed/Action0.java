// Stand-in for the renamed no-argument function type of the Kotlin runtime: a kotlin Function0 that
// some callers invoke as call().
package unnamed;

import kotlin.jvm.functions.Function0;

public interface Action0 extends Function0 {
    default Object call() {
        return invoke();
    }
}
