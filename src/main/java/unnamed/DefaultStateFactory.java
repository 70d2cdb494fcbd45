package unnamed;

import kotlin.jvm.functions.Function0;

/** Makes a default state for a lazy holder; kind 0 (LazyHolder's) is a fresh state holding nothing yet. */
public final class DefaultStateFactory implements Function0 {
    public final int kind;

    public DefaultStateFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new MutableValue(null);
    }
}
