// Stand-in for the renamed map helpers of the Kotlin runtime (mapOf of pairs, map plus): hands on to
// kotlin.collections where it can; the hash-table sizing of androidx.collection's scatter maps (groups of 8
// control bytes, load factor 7/8).
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.MapsKt;

public final class MapUtils {
    /** An insertion-ordered map; a later pair with the same key replaces an earlier one. */
    /** mapOf of obfuscated pairs: e92.P's, keys in the order given. */
    public static Map P(s03... pairs) {
        return e92.P(pairs);
    }

    public static Map mapOf(HttpResponse... pairs) {
        LinkedHashMap map = new LinkedHashMap(Math.max(16, pairs.length * 2));
        for (HttpResponse pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }

    /** mapOf(pairs) as the picker and the link parser name it: keys in the order given. */
    public static Map ofPairs(HttpResponse... pairs) {
        return mapOf(pairs);
    }

    /** Kotlin's `pairs.toMap()` over a list of pairs: insertion-ordered, later keys winning. */
    public static Map toMap(Iterable<? extends HttpResponse> pairs) {
        LinkedHashMap result = new LinkedHashMap();
        for (HttpResponse pair : pairs) {
            result.put(pair.first, pair.second);
        }
        return result;
    }

    /** Kotlin's `pairs.toMap()`: an insertion-ordered map of Kotlin pairs, later keys winning. */
    public static Map toMap(kotlin.Pair[] pairs) {
        return MapsKt.toMap(pairs);
    }

    /** Kotlin's `map + pair`: a new insertion-ordered map with the pair put last (or replaced). */
    public static Map plus(Map map, HttpResponse pair) {
        LinkedHashMap result = new LinkedHashMap(map);
        result.put(pair.first, pair.second);
        return result;
    }

    /** Kotlin's `map + pair` for the Pair stand-in s03: the pair's entry put last (or replaced). */
    public static Map S(Map map, s03 pair) {
        LinkedHashMap result = new LinkedHashMap(map);
        result.put(pair.m, pair.n);
        return result;
    }

    /** Kotlin's `first + second`: a new map in which the second map's entries win. */
    public static <K, V> Map<K, V> merge(Map<? extends K, ? extends V> first, Map<? extends K, ? extends V> second) {
        return MapsKt.plus(first, second);
    }

    /** The metadata of a table with no slots: the sentinel byte, then a word of 255s. */
    public static final long[] EMPTY_METADATA = {0x80808080808080ffL, -1L};

    public static final int[] EMPTY_KEYS = new int[0];

    public static final Object[] EMPTY_VALUES = new Object[0];

    /** The table capacity that holds the requested number of entries within the load factor. */
    public static int tableCapacity(int requested) {
        // 6 entries fit a capacity of 7 (one group less the sentinel).
        if (requested == 7) {
            return 8;
        }
        return requested + (requested - 1) / 7;
    }

    /** The capacity rounded up to one less than a power of two. */
    public static int log2Capacity(int capacity) {
        return capacity > 0 ? -1 >>> Integer.numberOfLeadingZeros(capacity) : 0;
    }

    /** How many entries a table of this capacity takes before it grows (7/8 of it). */
    public static int growthLimit(int capacity) {
        if (capacity == 7) {
            return 6;
        }
        return capacity - capacity / 8;
    }

    /** The capacity a full table grows to; an empty one starts at 6. */
    public static int nextCapacity(int capacity) {
        return capacity == 0 ? 6 : capacity * 2 + 1;
    }

    /** mapOf(pairs) under the name the chat's JSON builders use: keys in the order given. */
    public static Map mapOfKt(HttpResponse... pairs) {
        return mapOf(pairs);
    }

    /** Kotlin's `map - key`: a new insertion-ordered map without the key. */
    public static Map minus(Object key, Map map) {
        LinkedHashMap result = new LinkedHashMap(map);
        result.remove(key);
        return result;
    }
    /** ofPairs typed by its keys and values, as Kotlin callers hold it. */
    @SuppressWarnings("unchecked")
    public static <K, V> Map<K, V> ofTypedPairs(HttpResponse... pairs) {
        return mapOf(pairs);
    }
}
