// Stand-in for the renamed map builders of the Kotlin runtime (mapOf of pairs): an insertion-ordered
// map, a later pair with the same key replacing an earlier one.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MapUtils {
    public static Map mapOf(HttpResponse... pairs) {
        LinkedHashMap map = new LinkedHashMap(Math.max(16, pairs.length * 2));
        for (HttpResponse pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }
}
