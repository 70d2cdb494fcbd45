// Stand-in for the Kotlin runtime's synchronized lazy (SynchronizedLazyImpl) under its obfuscated
// name: one initializer run on first read.
package unnamed;

import kotlin.jvm.functions.Function0;

public class w54<T> extends LazyValue<T> {
    public w54(Function0 initializer) {
        super(initializer);
    }
}
