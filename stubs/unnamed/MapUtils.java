// Stand-in for the renamed map helpers of the Kotlin runtime (mapOf of pairs, map plus): hands on to
// kotlin.collections where it can.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.MapsKt;

public final class MapUtils {
    /** An insertion-ordered map; a later pair with the same key replaces an earlier one. */
    public static Map mapOf(HttpResponse... pairs) {
        LinkedHashMap map = new LinkedHashMap(Math.max(16, pairs.length * 2));
        for (HttpResponse pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }

    /** Kotlin's `first + second`: a new map in which the second map's entries win. */
    public static Map merge(Map first, Map second) {
        return MapsKt.plus(first, second);
    }
}
