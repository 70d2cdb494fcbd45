// Stand-in for kotlinx.collections.immutable's PersistentOrderedSet: an immutable set that keeps
// insertion order by linking each element to its neighbours (links), from first to last.
package unnamed;

public final class OrderedSet {
    public static final OrderedSet EMPTY = new OrderedSet(CacheDefaults2.END, CacheDefaults2.END, PersistentMap.EMPTY);

    public final Object first;
    public final Object last;
    public final PersistentMap links;

    public OrderedSet(Object first, Object last, PersistentMap links) {
        this.first = first;
        this.last = last;
        this.links = links;
    }
}
