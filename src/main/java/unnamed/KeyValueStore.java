package unnamed;

import java.util.HashMap;

/** The latest value seen for each key; a change event for a watched key updates it. */
public final class KeyValueStore {
    public final HashMap<String, Object> values = new HashMap<>();

    public final synchronized void update(String key, Object value) {
        values.put(key, value);
    }
}
