package unnamed;

import kotlin.jvm.functions.Function0;

/** A value made by its factory on first read and kept after that; reads from any thread see the one value. */
public final class LocalValueHolder implements kotlin.Lazy {
    public Function0 factory;
    public volatile Object value;
    public volatile boolean made;

    public LocalValueHolder(Function0 factory) {
        this.factory = factory;
    }

    @Override
    public Object getValue() {
        if (!made) {
            synchronized (this) {
                if (!made) {
                    value = factory.invoke();
                    made = true;
                    factory = null;
                }
            }
        }
        return value;
    }

    @Override
    public boolean isInitialized() {
        return made;
    }
}
