/*
 * A read-only list view over every second slot of a shared array, starting at slot 0 or slot 1.
 * get maps index i to slot 2i plus that start, and size reports the length given at construction.
 */
package unnamed;

import java.util.Objects;

public final class AlternatingEntriesList extends BaseImmutableList {
    public final transient Object[] elements;
    public final transient boolean hasOffset;
    public final transient int length;

    public AlternatingEntriesList(final Object[] elements, final int offset, final int length) {
        this.elements = elements;
        // Only whether offset is zero is kept, so any nonzero offset starts the view at slot 1.
        this.hasOffset = offset != 0;
        this.length = length;
    }

    @Override
    public final boolean isPartialView() {
        return true;
    }

    @Override
    public final Object get(final int index) {
        Preconditions2.checkElementIndex(index, this.length);
        final boolean hasOffset = this.hasOffset;
        int offset;
        if (hasOffset) {
            offset = 1;
        }
        else {
            offset = 0;
        }
        // Every second element of the backing array belongs to this list.
        final Object element = this.elements[(index << 1) + offset];
        // Example: with hasOffset set, index 2 reads slot 5. A null slot throws here instead of
        // being returned.
        Objects.requireNonNull(element);
        return element;
    }

    @Override
    public final int size() {
        return this.length;
    }
}
