// Stand-in for the Kotlin runtime's EnumEntries (an enum class's `entries`): a read-only list of
// the constants in declaration order.
package unnamed;

import java.util.AbstractList;

public final class EntryList extends AbstractList<Object> {
    private final Object[] constants;

    public EntryList(Object[] constants) {
        this.constants = constants.clone();
    }

    @Override
    public Object get(int index) {
        return this.constants[index];
    }

    @Override
    public int size() {
        return this.constants.length;
    }
}
