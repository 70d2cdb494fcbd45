// Stand-in for Guava's map-based multimap under a renamed name: each key's values in a collection, and the count of all values.
package unnamed;

import java.util.Map;

public class MultiMapState {
    /** Key to the non-empty collection of its values. */
    public final Map map;
    public int totalSize;

    public MultiMapState(Map map) {
        this.map = map;
    }
}
