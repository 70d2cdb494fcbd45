package unnamed;

import java.util.HashMap;

/** A keyed store the app keeps one of, made on first use by its lazy holder. */
public final class ObjectStore {
    public final HashMap<String, Object> values = new HashMap<>();
}
