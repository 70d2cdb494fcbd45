// Stand-in for kotlin.collections.IndexedValue of the Kotlin runtime: a value with its index.
package unnamed;

import java.util.Objects;

/**
 * Public fields take the place of Kotlin's getIndex and getValue, and this stub has no component1,
 * component2 or copy.
 */
public final class IndexedItem {
    public final int index;
    public final Object value;

    public IndexedItem(int index, Object value) {
        this.index = index;
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IndexedItem)) {
            return false;
        }
        IndexedItem item = (IndexedItem) other;
        return this.index == item.index && Objects.equals(this.value, item.value);
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.index) * 31 + (this.value == null ? 0 : this.value.hashCode());
    }

    @Override
    public final String toString() {
        return "IndexedValue(index=" + this.index + ", value=" + this.value + ')';
    }
}
