// Stand-in for the renamed SynchronizedLazyImpl of the Kotlin runtime (what `lazy { }` builds): hands
// on to kotlin.LazyKt.lazy.
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public class LazyValue<T> implements LazyRef<T> {
    private final Lazy<T> lazy;

    /** The initializer runs once, on the first getValue, under the lazy's lock. */
    public LazyValue(Function0 initializer) {
        this.lazy = LazyKt.lazy(initializer);
    }

    @Override
    public T getValue() {
        return this.lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return this.lazy.isInitialized();
    }

    @Override
    public String toString() {
        return this.lazy.toString();
    }
}
