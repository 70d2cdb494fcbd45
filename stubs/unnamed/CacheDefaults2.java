// Stand-in for the marker an insertion-ordered persistent set (kotlinx.collections.immutable's
// EndOfChain) puts where an element has no neighbour, under the holder callers name.
package unnamed;

public final class CacheDefaults2 {
    public static final Object END = new Object() {
        @Override
        public String toString() {
            return "EndOfChain";
        }
    };

    private CacheDefaults2() {
    }
}
