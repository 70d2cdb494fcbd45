// Stand-in for the Kotlin runtime's map functions (MapsKt) under an obfuscated name: hands on to
// the real ones.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class e92 {
    private e92() {
    }

    /** mapOf(pairs): keys in the order given, a later pair replacing an earlier one's value. */
    @SuppressWarnings("unchecked")
    public static <K, V> Map<K, V> P(s03... pairs) {
        LinkedHashMap map = new LinkedHashMap(N(pairs.length));
        for (s03 pair : pairs) {
            map.put(pair.m, pair.n);
        }
        return map;
    }

    /** getValue(key): the key's value; a missing key throws NoSuchElementException. */
    public static Object M(Object key, Map map) {
        return kotlin.collections.MapsKt.getValue(map, key);
    }

    /** mapCapacity(expectedSize): the initial capacity that holds that many without rehashing. */
    public static int N(int expectedSize) {
        if (expectedSize < 0) {
            return expectedSize;
        }
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        if (expectedSize < (1 << 30)) {
            return (int) ((expectedSize / 0.75f) + 1.0f);
        }
        return Integer.MAX_VALUE;
    }

    /** first + second: one map with the entries of both, second winning on a shared key. */
    public static Map R(Map first, Map second) {
        java.util.LinkedHashMap merged = new java.util.LinkedHashMap(first);
        merged.putAll(second);
        return merged;
    }
}
