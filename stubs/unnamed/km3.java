// Stand-in for the Compose runtime's SaveableStateRegistry under its obfuscated name: the values
// restored from a saved state, taken once each (e), and the providers that give the values to save.
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class km3 {
    final Map<String, List<Object>> restored = new HashMap<>();
    final Map<String, List<hb1>> providers = new HashMap<>();

    public km3(Map<String, List<Object>> restoredValues) {
        if (restoredValues != null) {
            for (Map.Entry<String, List<Object>> entry : restoredValues.entrySet()) {
                restored.put(entry.getKey(), new ArrayList<>(entry.getValue()));
            }
        }
    }

    /** consumeRestored(key): the next value restored under key, or null. */
    public Object e(String key) {
        List<Object> values = restored.get(key);
        if (values == null || values.isEmpty()) {
            return null;
        }
        Object value = values.remove(0);
        if (values.isEmpty()) {
            restored.remove(key);
        }
        return value;
    }

    /** registerProvider(key, provider): provider gives the value saved under key until revoked. */
    public Revocable registerProvider(String key, hb1 provider) {
        if (key.trim().isEmpty()) {
            throw new IllegalArgumentException("Registered key is empty or blank");
        }
        providers.computeIfAbsent(key, k -> new ArrayList<>()).add(provider);
        return () -> {
            List<hb1> list = providers.get(key);
            if (list != null) {
                list.remove(provider);
                if (list.isEmpty()) {
                    providers.remove(key);
                }
            }
        };
    }
}
