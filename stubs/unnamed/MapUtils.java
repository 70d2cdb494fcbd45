// Stand-in for the renamed map helpers of the Kotlin runtime (MapsKt): hands on to kotlin.collections.
package unnamed;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class MapUtils {
    /** Kotlin's `first + second`: a new map in which the second map's entries win. */
    public static Map merge(Map first, Map second) {
        return MapsKt.plus(first, second);
    }
}
