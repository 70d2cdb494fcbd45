// Stand-in for the map-based multimap of Guava-like collections: each key holds a collection of values.
package unnamed;

import java.util.Map;

public class MultiMap {
    /** Key to its non-empty collection of values. */
    public final Map map;
    /** Number of values over all keys, kept in step by the iterators' remove. */
    public int totalSize;

    public MultiMap(Map map) {
        this.map = map;
    }
}
