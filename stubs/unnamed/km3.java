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

    /**
     * canBeSaved(value): whether a saved-state Bundle can hold it - null, a Serializable (boxed
     * primitives, strings, lists), a Parcelable, a binder or a size, or a snapshot state holding
     * one; functions are not kept.
     */
    public boolean c(Object value) {
        if (value instanceof androidx.compose.runtime.snapshots.SnapshotMutableState) {
            return c(((androidx.compose.runtime.snapshots.SnapshotMutableState) value).getValue());
        }
        if (value instanceof kotlin.Function) {
            return false;
        }
        return value == null || value instanceof java.io.Serializable || value instanceof android.os.Parcelable
                || value instanceof android.os.IBinder || value instanceof android.util.Size
                || value instanceof android.util.SizeF || value instanceof android.util.SparseArray;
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
