// Stand-in for the Kotlin runtime's synchronized lazy under a third renamed name (the callers hold
// it as a DeferredValue): one initializer run on first read.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DeferredValue<T> extends w54<T> {
    public DeferredValue(Function0 initializer) {
        super(initializer);
    }
}
