// Stand-in for androidx.collection's ordered set wrapper under a renamed name: a set view over an insertion-ordered scatter set (its storage).
package unnamed;

public class OrderedCollection {
    public final OrderedSetStorage storage;

    public OrderedCollection(OrderedSetStorage storage) {
        this.storage = storage;
    }
}
