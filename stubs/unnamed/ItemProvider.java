// Stand-in for the Compose foundation's LazyLayoutItemProvider as a lazy list composes its items:
// the count, each item's key and content type, the item's content, and the index of a key. Its
// key and type are ItemKeyProvider's (tz1's) getKey and getType.
package unnamed;

public interface ItemProvider extends tz1 {
    int getItemCount();

    Object getItem(int index);

    Object getItemType(int index);

    void renderItem(int index, Object key, Composer composer, int flags);

    int indexOf(Object key);

    @Override
    default Object getKey(int index) {
        return getItem(index);
    }

    @Override
    default Object getType(int index) {
        return getItemType(index);
    }
}
