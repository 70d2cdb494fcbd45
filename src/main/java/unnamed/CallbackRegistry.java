package unnamed;

import java.util.LinkedHashSet;

/** Callbacks and disposables registered while their owner lives; teardown tasks remove them. */
public final class CallbackRegistry {
    public final LinkedHashSet<Object> registry = new LinkedHashSet<>();
}
