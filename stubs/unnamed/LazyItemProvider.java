// Stand-in for the Compose foundation's LazyListItemProviderImpl: a lazy list's items (count, key of an index, index of a key) over its content, state, item scope and key-index map.
package unnamed;

public final class LazyItemProvider {
    public final ListStateHolder state;
    public final ItemContent content;
    public final ItemsHolder itemScope;
    public final KeyIndexMap keyIndexMap;

    public LazyItemProvider(ListStateHolder state, ItemContent content, ItemsHolder itemScope, KeyIndexMap keyIndexMap) {
        this.state = state;
        this.content = content;
        this.itemScope = itemScope;
        this.keyIndexMap = keyIndexMap;
    }

    public int getItemCount() {
        return content.itemCount();
    }

    public Object getKey(int index) {
        Object key = keyIndexMap.keyAt(index);
        return key != null ? key : content.keyOf(index);
    }

    public int getIndex(Object key) {
        return keyIndexMap.indexOf(key);
    }
}
