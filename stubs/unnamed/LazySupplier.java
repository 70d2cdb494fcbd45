// Stand-in for a memoizing supplier (Guava Suppliers.memoize): makes the value once, then gives it again.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LazySupplier {
    public final Function0 factory;
    private Object value;
    private boolean made;

    public LazySupplier(Function0 factory) {
        this.factory = factory;
    }

    public synchronized Object get() {
        if (!made) {
            value = factory.invoke();
            made = true;
        }
        return value;
    }
}
