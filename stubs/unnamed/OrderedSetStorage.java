// Stand-in for androidx.collection's insertion-ordered scatter set: elements in slots, chained in insertion order through link words.
package unnamed;

public class OrderedSetStorage {
    public Object[] elements;
    /**
     * One word a slot: bits 0 to 30 the previous slot, bits 31 to 61 the next slot;
     * Integer.MAX_VALUE (all 31 bits) marks no slot.
     */
    public long[] links;
    /** The slot of the oldest element, Integer.MAX_VALUE when the set is empty. */
    public int head = Integer.MAX_VALUE;

    public OrderedSetStorage(Object[] elements, long[] links, int head) {
        this.elements = elements;
        this.links = links;
        this.head = head;
    }
}
