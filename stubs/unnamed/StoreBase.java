// Stand-in for the Compose runtime's SaveableStateRegistryImpl: the values restored by key (each
// taken once) and the value providers registered by key; entries gives what to save.
package unnamed;

import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class StoreBase implements SessionStore {
    public final LinkedHashMap<String, List<Object>> restored = new LinkedHashMap<>();
    public final LinkedHashMap<String, List<ContentLambda2>> providers = new LinkedHashMap<>();

    public StoreBase(Map<String, List<Object>> restored) {
        if (restored != null) {
            for (Map.Entry<String, List<Object>> entry : restored.entrySet()) {
                this.restored.put(entry.getKey(), new ArrayList<>(entry.getValue()));
            }
        }
    }

    /** The next value restored under the key, taken out; null when none is left. */
    @Override
    public Object lookup(String key) {
        List<Object> values = restored.remove(key);
        if (values == null || values.isEmpty()) {
            return null;
        }
        Object value = values.remove(0);
        if (!values.isEmpty()) {
            restored.put(key, values);
        }
        return value;
    }

    @Override
    public Registration open(String key, ContentLambda2 producer) {
        if (key.trim().isEmpty()) {
            throw new IllegalArgumentException("Registered key is empty or blank");
        }
        providers.computeIfAbsent(key, k -> new ArrayList<>()).add(producer);
        return new Registration(this, key, producer);
    }

    void remove(String key, ContentLambda2 producer) {
        List<ContentLambda2> list = providers.get(key);
        if (list != null) {
            list.remove(producer);
            if (list.isEmpty()) {
                providers.remove(key);
            }
        }
    }

    /** Whether a value can go into a saved bundle. */
    @Override
    public boolean contains(Object value) {
        return value == null || value instanceof Serializable || value instanceof Parcelable;
    }

    /** What to save: every provider's current value by key, beside the restored values no one took. */
    @Override
    public Map entries() {
        LinkedHashMap<String, List<Object>> out = new LinkedHashMap<>();
        for (Map.Entry<String, List<Object>> entry : restored.entrySet()) {
            out.put(entry.getKey(), new ArrayList<>(entry.getValue()));
        }
        for (Map.Entry<String, List<ContentLambda2>> entry : providers.entrySet()) {
            ArrayList<Object> values = new ArrayList<>();
            for (ContentLambda2 producer : entry.getValue()) {
                values.add(producer.invoke());
            }
            out.put(entry.getKey(), values);
        }
        return out;
    }
}
