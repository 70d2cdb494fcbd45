// Stand-in for the Compose runtime's ScopeMap under its obfuscated name: each key with the set of
// scopes recorded for it.
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;

public final class nq2 {
    public final LinkedHashMap<Object, LinkedHashSet<Object>> map = new LinkedHashMap<>();

    public void add(Object key, Object scope) {
        map.computeIfAbsent(key, k -> new LinkedHashSet<>()).add(scope);
    }

    /** contains: whether key has any scope. */
    public boolean c(Object key) {
        return map.containsKey(key);
    }

    /** remove(key): drops key and its scopes. */
    public void k(Object key) {
        map.remove(key);
    }

    public void remove(Object key, Object scope) {
        LinkedHashSet<Object> scopes = map.get(key);
        if (scopes != null && scopes.remove(scope) && scopes.isEmpty()) {
            map.remove(key);
        }
    }

    public void removeScope(Object scope) {
        Iterator<Map.Entry<Object, LinkedHashSet<Object>>> it = map.entrySet().iterator();
        while (it.hasNext()) {
            LinkedHashSet<Object> scopes = it.next().getValue();
            if (scopes.remove(scope) && scopes.isEmpty()) {
                it.remove();
            }
        }
    }
}
