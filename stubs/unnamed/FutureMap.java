// Stand-in for the ArrayMap in which Media3's SequencedFutureManager keeps its pending futures by
// sequence number.
package unnamed;

import java.util.HashMap;

public final class FutureMap extends HashMap<Integer, Object> {
    public FutureMap(int capacity) {
        super(capacity);
    }
}
