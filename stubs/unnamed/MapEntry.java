// Stand-in for kotlinx.collections.immutable's Links: an element's neighbours in an insertion-ordered
// persistent set (CacheDefaults2.END where there is none).
package unnamed;

public final class MapEntry {
    public final Object previous;
    public final Object next;

    public MapEntry(Object previous, Object next) {
        this.previous = previous;
        this.next = next;
    }
}
