// Stand-in for the Kotlin runtime's MapBuilder (buildMap) under its obfuscated name: a map filled
// while mutable, then made read-only (y); u is its size, b the mutability check, z the shared empty
// read-only one.
package unnamed;

import java.util.AbstractMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class t82 extends AbstractMap<String, Object> {
    public static final t82 z = readOnlyEmpty();

    private final LinkedHashMap<String, Object> values;
    public int u;
    public boolean y;

    public t82(int capacity) {
        values = new LinkedHashMap<>(Math.max(capacity, 1));
    }

    private static t82 readOnlyEmpty() {
        t82 empty = new t82(0);
        empty.y = true;
        return empty;
    }

    /** checkIsMutable. */
    public void b() {
        if (y) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public Object put(String key, Object value) {
        b();
        Object previous = values.put(key, value);
        u = values.size();
        return previous;
    }

    @Override
    public Set<Map.Entry<String, Object>> entrySet() {
        return java.util.Collections.unmodifiableMap(values).entrySet();
    }
}
