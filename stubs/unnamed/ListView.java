// Stand-in for androidx.collection's ObjectList.asList(): a java.util.List over an ItemList that
// follows it (kind 0 is the only view).
package unnamed;

import java.util.AbstractList;

public final class ListView extends AbstractList<Object> {
    public final ItemList list;
    public final byte kind;

    public ListView(ItemList list, byte kind) {
        this.list = list;
        this.kind = kind;
    }

    @Override
    public Object get(int index) {
        return this.list.get(index);
    }

    @Override
    public int size() {
        return this.list.size;
    }
}
