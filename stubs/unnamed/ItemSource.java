// Stand-in for the Compose foundation's LazyLayoutItemProvider as a lazy layout's items read it: how
// many items there are (a), each item's key (b) and index by key (e), and each item's content.
package unnamed;

public interface ItemSource extends ItemKeyProvider {
    int a();

    default Object b(int index) {
        return getKey(index);
    }

    /** The index of the item with key, or -1 when no item has it. */
    int e(Object key);

    /** Composes the item at index (whose key is key). */
    void content(int index, Object key, Composer composer, int changed);
}
