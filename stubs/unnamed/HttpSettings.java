// Stand-in for the Kotlin runtime's synchronized lazy under a second renamed name (the callers hold
// it as a LazyValue too): one initializer run on first read.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class HttpSettings extends LazyValue {
    public HttpSettings(Function0 initializer) {
        super(initializer);
    }
}
